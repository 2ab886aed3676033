/*
 * Keeps the home fragment and, on each run, starts the restore activity with an explicit intent
 * built from the fragment's context. requireContext throws when the fragment is not attached.
 */
package home;

import android.content.Intent;
import app.ixtatra.player.fragments.backup.RestoreActivity;
import app.ixtatra.player.fragments.home.HomeFragment;

/** Home shortcut: opens the backup restore screen. */
public final class HomeActionSecondaryAction implements Runnable {
    private final HomeFragment home;

    public HomeActionSecondaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.startActivity(new Intent(home.requireContext(), RestoreActivity.class));
    }
}
