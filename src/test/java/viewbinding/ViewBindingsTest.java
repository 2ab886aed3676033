/*
 * Checks view bindings against real layouts. inflate attaches the new view to the given parent,
 * and bind maps fields to views by id. A missing required view makes bind throw
 * NullPointerException naming the id.
 */
package viewbinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.muzzik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;


@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertMissing(String id, org.junit.function.ThrowingRunnable bind) {
        // The message is a fixed prefix followed by the full resource name of the missing id.
        assertEquals("Missing required view with ID: com.muzzik.apk:id/" + id, assertThrows(NullPointerException.class, bind).getMessage());
    }

    @Test
    public void inflateAddsTheItemToItsParent() {
        FrameLayout parent = new FrameLayout(context);
        PreferenceNowPlayingItemBinding binding = PreferenceNowPlayingItemBinding.inflate(LayoutInflater.from(context), parent);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertEquals(R.id.pro_text, binding.proText.getId());

    }

    @Test
    public void bindTakesThePreviewViewsInIdOrder() {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_preview_dialog, null);
        NowPlayingBinding binding = NowPlayingBinding.bind(root);
        assertSame(root, binding.getRoot());
        // Field names do not match their ids here: previousButton holds the view with id
        // completed, downloadButton holds sheet, and sheet holds thumbnail.
        assertSame(root.findViewById(R.id.completed), binding.previousButton);
        assertTrue(binding.progressSlider instanceof PlayerControlView);
        assertSame(root.findViewById(R.id.sheet), binding.downloadButton);
        assertSame(root.findViewById(R.id.thumbnail), binding.sheet);

        // Removing loader from its parent makes the next bind fail.
        View loader = root.findViewById(R.id.loader);
        ((ViewGroup) loader.getParent()).removeView(loader);
        assertMissing("loader", () -> NowPlayingBinding.bind(root));
    }
}
