/*
 * Keeps the home fragment and, on each run, has that fragment's main activity open a newly made
 * search fragment.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.fragments.search.SearchFragment;

/** Home shortcut: opens the online search. */
public final class HomeErrorSecondaryAction implements Runnable {
    private final HomeFragment home;

    public HomeErrorSecondaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().open(new SearchFragment());
    }
}
