/*
 * Wraps the root view of an included layout as a ViewBinding; bind keeps the given view as it is,
 * and getRoot hands back that same view.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The binding of an included layout: its root view. */
public final class PlaybackSettingsView implements ViewBinding {
    @NonNull
    public final View root;

    private PlaybackSettingsView(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static PlaybackSettingsView bind(@NonNull View root) {
        return new PlaybackSettingsView(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
