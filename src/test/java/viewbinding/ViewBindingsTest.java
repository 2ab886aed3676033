package viewbinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;
import com.muzzik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Constructor;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertMissing(String id, org.junit.function.ThrowingRunnable bind) {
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
        assertSame(root.findViewById(R.id.completed), binding.previousButton);
        assertTrue(binding.progressSlider instanceof PlayerControlView);
        assertSame(root.findViewById(R.id.sheet), binding.downloadButton);
        assertSame(root.findViewById(R.id.thumbnail), binding.sheet);

        View loader = root.findViewById(R.id.loader);
        ((ViewGroup) loader.getParent()).removeView(loader);
        assertMissing("loader", () -> NowPlayingBinding.bind(root));
    }

    @Test
    public void getRootOfEveryVariant() throws Exception {
        String names = "CardItem DialogEditor Editor Home ListPanel NowPlaying PlayerControls PreferenceNowPlayingItem"
                + " ScrollPanel SliderPanel SongItem StatusBar ToolbarPanel TrackRow";
        int checked = 0;
        for (String name : names.split(" ")) {
            Class<?> type = Class.forName("viewbinding." + name + "Binding");
            for (Constructor<?> ctor : type.getConstructors()) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params[params.length - 1] == int.class) continue;
                List<Object> args = new ArrayList<>();
                for (Class<?> p : params) args.add(make(p));
                assertTrue(name, args.contains(((ViewBinding) ctor.newInstance(args.toArray())).getRoot()));
                checked++;
            }
        }
        assertTrue(checked >= 20);

        View content = new View(context);
        assertTrue(new CardItemBinding(new MaterialCardView(context), content, 0).getRoot() instanceof MaterialCardView);
        assertSame(content, new FrameBinding(content, null, null, null, null, 0).getRoot());
        assertThrows(ClassCastException.class, () -> new CardItemBinding(new FrameLayout(context), content, 0).getRoot());
    }

    private Object make(Class<?> p) throws Exception {
        if (p == FrameBinding.class) return new FrameBinding(new FrameLayout(context), null, null, null, null, 1);
        if (p == HeaderLayout.class) return HeaderLayout.bind(new FrameLayout(context));
        if (p == PlaybackSettingsView.class) return PlaybackSettingsView.bind(new FrameLayout(context));
        if (p == View.class || p == ViewGroup.class || p == Object.class) return new FrameLayout(context);
        return p.getConstructor(Context.class).newInstance(context);
    }
}
