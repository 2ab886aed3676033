package app.ixtatra.player.db

/** A stored playlist: its id and name. */
data class PlaylistEntity(val id: Long, val name: String)

/** A playlist with its songs, in playlist order. */
data class PlaylistWithSongs(val playlist: PlaylistEntity, val songs: List<SongEntity>)
