// Stand-in for a Material components helper that fades one view (field d) through a float animator.
package ed;

import android.view.View;

public class d_2 {
    public View d;
}
