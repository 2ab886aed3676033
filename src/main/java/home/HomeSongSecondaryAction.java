/*
 * Keeps the home fragment and, on each run, has that fragment's main activity open a newly made
 * chart fragment.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.fragments.other.ChartFragment;

/** Home shortcut: opens the online charts. */
public final class HomeSongSecondaryAction implements Runnable {
    private final HomeFragment home;

    public HomeSongSecondaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().open(new ChartFragment());
    }
}
