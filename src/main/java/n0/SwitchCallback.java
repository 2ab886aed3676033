package n0;

import androidx.lifecycle.Observer;

import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;
import app.ixtatra.player.model.Artist;

/** Observer of a loaded value; kind 2 gives the album screen the artist looked up by id. */
public final class SwitchCallback implements Observer<Object> {
    private final Object target;
    private final int kind;

    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 2) throw new IllegalStateException("Unknown callback kind " + kind);
        ((AlbumDetailsFragment) target).showArtist((Artist) value);
    }
}
