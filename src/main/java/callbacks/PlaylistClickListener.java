package callbacks;

import android.view.View;

import app.ixtatra.player.db.PlaylistWithSongs;

/** Opens a playlist tapped in a list; view is the tapped row. */
public interface PlaylistClickListener {
    void onPlaylistClick(PlaylistWithSongs playlistWithSongs, View view);
}
