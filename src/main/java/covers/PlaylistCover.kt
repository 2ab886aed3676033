package covers

import app.ixtatra.player.db.PlaylistWithSongs

/** The image model of a playlist's cover (equal for equal playlists, so it can key a cache). */
data class PlaylistCover(val playlistWithSongs: PlaylistWithSongs)
