// Stand-in for Glide's Util.getBitmapByteSize.
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapUtils {
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        return bitmap.getAllocationByteCount();
    }
}
