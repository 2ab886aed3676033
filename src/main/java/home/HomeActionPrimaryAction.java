/*
 * Keeps the home fragment it was made for and, on each run, asks that fragment's main activity to
 * open a newly made user-info fragment.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.fragments.other.UserInfoFragment;

/** Home shortcut: opens the user's profile. */
public final class HomeActionPrimaryAction implements Runnable {
    private final HomeFragment home;

    public HomeActionPrimaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.getMainActivity().open(new UserInfoFragment());
    }
}
