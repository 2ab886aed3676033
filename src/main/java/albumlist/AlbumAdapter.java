package albumlist;

import app.ixtatra.player.model.Album;
import songs.TextRowAdapter;

/** An artist's albums: the album title per row. */
public class AlbumAdapter extends TextRowAdapter<Album> {
    @Override
    protected CharSequence text(Album album) {
        return album.getTitle();
    }
}
