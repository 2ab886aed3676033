// Stand-in for androidx core AccessibilityViewCommand and its arguments.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    class CommandArguments { }

    boolean perform(View view, CommandArguments arguments);
}
