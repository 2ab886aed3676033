// Stand-in for androidx core AccessibilityViewCommand and its arguments (a_2).
package l0;

import android.view.View;

public interface j_2 {
    class a_2 { }

    boolean perform(View view, a_2 arguments);
}
