package d3

import app.ixtatra.player.model.Song
import songs.SongListAdapter

/** A song list (title per row) whose data is swapped whole when it changes. */
open class SongAdapter : SongListAdapter() {
    fun swapData(songs: List<Song>) = swapDataSet(songs)

    override fun text(item: Song): CharSequence? = item.title
}
