/*
 * Keeps the home fragment and, on each run, shows a new sleep-timer dialog in that fragment's
 * child fragment manager under the tag SLEEP_TIMER.
 */
package home;

import app.ixtatra.player.dialogs.SleepTimerDialog;
import app.ixtatra.player.fragments.home.HomeFragment;

/** Home shortcut: opens the sleep timer. */
public final class HomeClickPrimaryAction implements Runnable {
    private final HomeFragment home;

    public HomeClickPrimaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        new SleepTimerDialog().show(home.getChildFragmentManager(), "SLEEP_TIMER");
    }
}
