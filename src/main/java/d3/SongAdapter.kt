package d3

import app.ixtatra.player.model.Song
import songs.TextRowAdapter

/** A song list (title per row) whose data is swapped whole when it changes. */
open class SongAdapter : TextRowAdapter<Song>() {
    fun swapData(songs: List<Song>) = swapDataSet(songs)

    override fun text(item: Song): CharSequence? = item.title
}
