package app.ixtatra.player.fragments

/** Album cover styles, in the order the style dialog lists them. */
enum class AlbumCoverStyle { Normal, Flat, Circle, Card, FullCard, Full }
