/*
 * Wraps a CachedBitmap as an engine Resource. get returns the wrapper, getSize reports the
 * bitmap's byte size through BitmapUtils, and recycle recycles the underlying bitmap, so the
 * bitmap must not be drawn after recycle.
 */
package app.image.cache;

import bitmaps.BitmapUtils;

import engine.Resource;

public final class BitmapResource implements Resource {

    public final CachedBitmap value;

    public BitmapResource(CachedBitmap value) {
        this.value = value;
    }

    @Override
    public final void recycle() {
        this.value.bitmap.recycle();
    }

    @Override
    public final int getSize() {
        return BitmapUtils.getBitmapByteSize(this.value.bitmap);
    }

    @Override
    public final Class<CachedBitmap> getResourceClass() {
        return CachedBitmap.class;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
