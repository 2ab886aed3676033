/*
 * Keeps the home fragment and, on each run, shows a newly made album-cover style dialog in that
 * fragment's child fragment manager under the tag ALBUM_COVER_STYLE.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.preferences.AlbumCoverStylePreferenceDialog;

/** Home shortcut: opens the album-cover style picker. */
public final class HomeClickSecondaryAction implements Runnable {
    private final HomeFragment home;

    public HomeClickSecondaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        new AlbumCoverStylePreferenceDialog().show(home.getChildFragmentManager(), "ALBUM_COVER_STYLE");
    }
}
