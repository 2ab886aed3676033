/*
 * Keeps the home fragment and, on each run, asks that fragment's main activity to expand its
 * panel.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;

/** Home shortcut: expands the music panel. */
public final class HomeNavPrimaryAction implements Runnable {
    private final HomeFragment home;

    public HomeNavPrimaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().expandPanel();
    }
}
