// Stand-in for androidx core OnApplyWindowInsetsListener.
package k0;

import android.view.View;

public interface t_2 {
    s0_2 onApplyWindowInsets(View view, s0_2 insets);
}
