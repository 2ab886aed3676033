package d3

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.model.Song

/** A song list (title per row) whose data is swapped whole when it changes. */
open class SongAdapter(var dataSet: List<Song> = emptyList()) : RecyclerView.Adapter<SongAdapter.ViewHolder>() {
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    fun swapData(songs: List<Song>) {
        dataSet = songs
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = dataSet[position].title
    }
}
