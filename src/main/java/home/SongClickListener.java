/*
 * Plays the song at a fixed index of a list when a view is clicked, and resumes playback if the
 * player is not already playing.
 */
package home;

import android.view.View;

import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.model.Song;

import java.util.List;

public final class SongClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Ignore further clicks until the posted task runs.
        view.setClickable(false);
        // The task is posted to run 500 ms after this click.
        view.postDelayed(new androidx.emoji2.text.l_2(view, 5), 500L);
        MusicPlayerRemote musicPlayerRemote = MusicPlayerRemote.INSTANCE;
        // src.get(index) throws if index is outside the list, for example when the list has shrunk
        // since this listener was built.
        musicPlayerRemote.playSong((Song) src.get(index));
        if (!MusicPlayerRemote.isPlaying()) {
            musicPlayerRemote.resumePlaying();
        }
    }

    public final List src;
    public final int index;

    public SongClickListener(List src, int index) {
        this.src = src;
        this.index = index;
    }
}
