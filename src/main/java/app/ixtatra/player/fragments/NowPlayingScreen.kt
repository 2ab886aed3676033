package app.ixtatra.player.fragments

/** Now-playing screen styles: the player the expanded panel shows (Normal and Peek: the full player); Peek keeps the panel at its own height. */
enum class NowPlayingScreen { Normal, Classic, Peek, Gradient }
