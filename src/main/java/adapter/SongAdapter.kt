package adapter

import androidx.fragment.app.FragmentActivity
import app.ixtatra.player.model.Song
import songs.SongListAdapter

/** A list of songs, one row each: "title • artist". */
open class SongAdapter(val activity: FragmentActivity, dataSet: List<Song>) : SongListAdapter() {
    init {
        this.dataSet = dataSet
    }

    fun updateSongs(songs: List<Song>) {
        swapDataSet(songs)
    }

    override fun text(item: Song): CharSequence = "${item.title} • ${item.artistName}"
}
