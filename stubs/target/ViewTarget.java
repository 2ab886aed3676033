// Stand-in for Glide's ViewTarget: the view a finished load is shown in; an image view shows the error drawable of a failed one.
package target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        if (view == null) throw new NullPointerException("view");
        this.view = view;
    }

    /** Shows a loaded resource. */
    public abstract void showResource(Object resource);

    public void onLoadFailed(Drawable errorDrawable) {
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(errorDrawable);
    }
}
