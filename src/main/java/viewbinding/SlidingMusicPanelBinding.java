/*
 * Inflates the sliding music panel layout and keeps its root, the fragment container, the sliding
 * panel and the mini player's title view. The hosting screen can then place fragments and update
 * the panel without further lookups.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.muzzik.apk.R;

/** Binding of sliding_music_panel_layout: the fragment container and the bottom-sheet panel with the mini player. */
public final class SlidingMusicPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout slidingPanel;
    @NonNull
    public final TextView miniPlayerTitle;

    private SlidingMusicPanelBinding(View root) {
        // The layout's root must be a FrameLayout; any other root type makes this cast throw
        // ClassCastException.
        this.root = (FrameLayout) root;
        fragmentContainer = root.findViewById(R.id.fragment_container);
        slidingPanel = root.findViewById(R.id.sliding_panel);
        miniPlayerTitle = root.findViewById(R.id.mini_player_title);
    }

    @NonNull
    public static SlidingMusicPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root itself, for example
        // as an activity's content view.
        return new SlidingMusicPanelBinding(inflater.inflate(R.layout.sliding_music_panel_layout, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
