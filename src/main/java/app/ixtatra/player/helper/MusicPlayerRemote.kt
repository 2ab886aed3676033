/*
 * Forwards playback calls to the MusicService held in musicService, which stays null until some
 * caller assigns it. While it is null, commands are skipped, isPlaying gives false, currentSong
 * gives null, and the three millisecond reads give -1.
 */
package app.ixtatra.player.helper

import app.ixtatra.player.model.Song
import app.ixtatra.player.service.MusicService

/** Facade over the bound MusicService; with no service every call does nothing and reads give 0/false. */
object MusicPlayerRemote {
    @JvmField
    var musicService: MusicService? = null

    @JvmStatic
    fun isPlaying(): Boolean = musicService?.isPlaying == true

    val currentSong: Song? get() = musicService?.currentSong

    fun playSong(song: Song) {
        musicService?.playSong(song)
    }

    fun pauseSong() {
        musicService?.pause()
    }

    fun resumePlaying() {
        musicService?.play()
    }

    fun resume() = resumePlaying()

    fun seekTo(millis: Int): Int = musicService?.seek(millis) ?: -1

    fun positionMillis(): Int = musicService?.songProgressMillis ?: -1

    fun durationMillis(): Int = musicService?.songDurationMillis ?: -1
}
