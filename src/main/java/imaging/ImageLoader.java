package imaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.image.cache.CachedBitmap;

/** The app's image-request entry point: with(context), then load(model) or asCachedBitmap(). */
public final class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        if (context == null) throw new NullPointerException("You cannot start a load on a null Context");
        return new ImageLoader(context);
    }

    public ImageRequest<Drawable> load(Object model) {
        return new ImageRequest<Drawable>(context, false).load(model);
    }

    /** A request whose result reaches its target as a CachedBitmap. */
    public ImageRequest<CachedBitmap> asCachedBitmap() {
        return new ImageRequest<>(context, true);
    }
}
