/*
 * Keeps the home fragment and, on each run, has that fragment's main activity open a newly made
 * songs fragment.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.fragments.songs.SongsFragment;

/** Home shortcut: opens the song list. */
public final class HomeSongPrimaryAction implements Runnable {
    private final HomeFragment home;

    public HomeSongPrimaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().open(new SongsFragment());
    }
}
