/*
 * Toggles playback through the shared MusicPlayerRemote. Each run checks isPlaying, then calls
 * pauseSong or resumePlaying. The stored home fragment is never read by run.
 */
package home;

import app.ixtatra.player.fragments.home.HomeFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;

/** Home shortcut: pauses the music, or plays it when paused. */
public final class HomeErrorPrimaryAction implements Runnable {
    private final HomeFragment home;

    public HomeErrorPrimaryAction(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        if (MusicPlayerRemote.isPlaying()) MusicPlayerRemote.INSTANCE.pauseSong();
        else MusicPlayerRemote.INSTANCE.resumePlaying();
    }
}
