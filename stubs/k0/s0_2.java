// Stand-in for androidx core WindowInsetsCompat: wraps the platform insets.
package k0;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class s0_2 {
    public final WindowInsets a;
    public s0_2(WindowInsets insets) { a = insets; }
    public Insets a(int typeMask) { return a.getInsets(typeMask); }
}
