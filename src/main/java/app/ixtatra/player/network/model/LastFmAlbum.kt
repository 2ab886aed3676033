package app.ixtatra.player.network.model

/** Last.fm album.getInfo answer: the album (absent when Last.fm has none) with its counts and wiki. */
class LastFmAlbum(val album: Album?) {
    class Album(val name: String, val listeners: String, val playcount: String, val wiki: Wiki?)

    class Wiki(val content: String)
}
