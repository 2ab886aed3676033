/*
 * Immutable pair of a Bitmap and a CacheKey, wrapped by BitmapResource and shown by
 * ImageViewTarget.
 */
package app.image.cache;

import android.graphics.Bitmap;

import keys.CacheKey;

public final class CachedBitmap {

    public final Bitmap bitmap;

    public final CacheKey key;

    public CachedBitmap(Bitmap bitmap, CacheKey key) {
        this.bitmap = bitmap;
        this.key = key;
    }

}
