/*
 * Keeps the home fragment and, on each run, has that fragment's main activity open a newly made
 * classic-player fragment.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment;

/** Home shortcut: opens the classic player. */
public final class HomeNavSecondaryAction implements Runnable {
    private final HomeFragment home;

    public HomeNavSecondaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().open(new ClassicPlayerFragment());
    }
}
