// Stand-in for Glide's ViewTarget: the view a finished load is shown in.
package target;

import android.view.View;

public abstract class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        if (view == null) throw new NullPointerException("view");
        this.view = view;
    }

    /** Shows a loaded resource. */
    public abstract void showResource(Object resource);
}
