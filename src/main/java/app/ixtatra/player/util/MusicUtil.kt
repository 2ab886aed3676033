package app.ixtatra.player.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import app.ixtatra.player.model.Artist
import app.ixtatra.player.model.Song
import com.muzzik.apk.R
import java.io.File
import java.util.Locale

/** Text for song lists (counts, durations, section letters), MediaStore cover addresses and lyrics files. */
object MusicUtil {
    /** "N songs • m:ss" for a playlist's songs. */
    fun playlistInfo(context: Context, songs: List<Song>): String =
        songCountString(context, songs.size) + " • " + getReadableDurationString(getTotalDuration(songs))

    fun songCountString(context: Context, count: Int): String =
        context.resources.getQuantityString(R.plurals.albumSongs, count, count)

    /** The fast-scroll letter of a title: its first character upper-cased, after a leading article if stripPrefix. */
    fun sectionName(mediaTitle: String?, stripPrefix: Boolean): String {
        var title = mediaTitle?.trim() ?: return ""
        if (stripPrefix) {
            for (prefix in arrayOf("the ", "an ", "a ")) {
                if (title.startsWith(prefix, ignoreCase = true)) {
                    title = title.substring(prefix.length).trim()
                    break
                }
            }
        }
        return if (title.isEmpty()) "" else title.substring(0, 1).uppercase(Locale.getDefault())
    }

    fun getTotalDuration(songs: List<Song>): Long = songs.sumOf { it.duration }

    /** m:ss, or h:mm:ss from an hour up. */
    fun getReadableDurationString(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    fun getYearString(year: Int): String = if (year > 0) year.toString() else "-"

    /** "N albums • M songs". */
    fun getArtistInfoString(context: Context, artist: Artist): String =
        context.resources.getQuantityString(R.plurals.albums, artist.albums.size, artist.albums.size) +
            " • " + songCountString(context, artist.songCount)

    /** The .lrc file beside the song's audio file, holding its timed lyrics. */
    @JvmStatic
    fun lyricsFile(song: Song): File = File(song.data.replaceFirst(Regex("\\.[^./]*$"), "") + ".lrc")

    @JvmStatic
    fun getMediaStoreAlbumCoverUri(albumId: Long): Uri =
        ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
}
