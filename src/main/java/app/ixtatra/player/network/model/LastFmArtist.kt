package app.ixtatra.player.network.model

/** Last.fm artist.getInfo answer: the artist (absent when Last.fm has none) with its biography. */
class LastFmArtist(val artist: Artist?) {
    class Artist(val bio: Bio)

    class Bio(val content: String)
}
