package app.ixtatra.player.fragments

/** Now-playing screen styles; Peek keeps the panel at its own height. */
enum class NowPlayingScreen { Normal, Classic, Peek }
