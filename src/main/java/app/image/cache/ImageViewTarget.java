/*
 * Puts a loaded resource into the wrapped ImageView, with kind choosing how the resource is read.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import target.ViewTarget;

public class ImageViewTarget extends ViewTarget {
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void showResource(Object resource) {
        // Kind 0 expects a CachedBitmap and does nothing on null. Every other kind casts the
        // resource straight to Bitmap, so a CachedBitmap passed there throws ClassCastException.
        switch (kind) {
            case 0: {
                if (resource != null) {
                    CachedBitmap res = (CachedBitmap) resource;
                    ((ImageView) this.view).setImageBitmap(res.bitmap);
                }

            }
            break;
            default: {
                ((ImageView) this.view).setImageBitmap((Bitmap) resource);
            }
        }
    }
}
