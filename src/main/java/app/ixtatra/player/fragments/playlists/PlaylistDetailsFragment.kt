package app.ixtatra.player.fragments.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.muzzik.apk.R
import d3.SongAdapter

/** A playlist's songs; ListenerDispatcher fills the list or shows the empty views once they are loaded. */
class PlaylistDetailsFragment : Fragment() {
    class Binding(root: View) {
        val progressIndicator: LinearProgressIndicator = root.findViewById(R.id.progress_indicator)!!
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
        val empty: View = root.findViewById(R.id.empty)!!
        val emptyText: TextView = root.findViewById(R.id.empty_text)!!
    }

    var _binding: Binding? = null
    val playlistSongAdapter = SongAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_playlist_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = Binding(view)
        _binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding!!.recyclerView.adapter = playlistSongAdapter
    }

    override fun onDestroyView() {
        _binding = null
    }
}
