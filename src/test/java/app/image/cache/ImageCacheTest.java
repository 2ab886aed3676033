/*
 * Checks the bitmap cache's resource and its image view target under Robolectric. The resource
 * reports the bitmap's byte size and recycles it, and each target's mode decides which resource
 * type it shows and how it treats null.
 */
package app.image.cache;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import keys.CacheKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    private final Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    private final CachedBitmap cached = new CachedBitmap(bitmap, new CacheKey("k"));

    @Test
    public void bitmapResourceMeasuresAndRecyclesItsBitmap() {
        BitmapResource resource = new BitmapResource(cached);
        // 10 × 10 pixels at 4 bytes per ARGB_8888 pixel is 400 bytes.
        assertEquals(400, resource.getSize());
        resource.recycle();
        assertTrue(bitmap.isRecycled());
    }

    private Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void imageViewTargetShowsCachedOrPlainBitmaps() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Both targets share one view; mode 0 takes CachedBitmap resources, mode 1 plain ones.
        ImageViewTarget cachedTarget = new ImageViewTarget(view, 0), plainTarget = new ImageViewTarget(view, 1);
        cachedTarget.showResource(cached);
        // Null on the cached target leaves the bitmap shown before in place.
        cachedTarget.showResource(null);
        assertSame(bitmap, shown(view));
        // Null on the plain target clears the view's bitmap.
        plainTarget.showResource(null);
        assertNull(shown(view));
        // The plain target cannot take a CachedBitmap and fails on the cast.
        assertThrows(ClassCastException.class, () -> plainTarget.showResource(cached));
    }
}
