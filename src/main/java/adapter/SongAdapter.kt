package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.model.Song

/** A list of songs, one row each: "title • artist". */
open class SongAdapter(val activity: FragmentActivity, var dataSet: List<Song>) :
    RecyclerView.Adapter<SongAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateSongs(songs: List<Song>) {
        dataSet = songs
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song = dataSet[position]
        holder.text.text = "${song.title} • ${song.artistName}"
    }
}
