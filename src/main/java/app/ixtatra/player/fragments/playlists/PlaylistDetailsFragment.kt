/*
 * of builds the fragment with the playlist's id and name as arguments. onViewCreated attaches
 * playlistSongAdapter to the list, loads repository.playlistSongs for that id on the IO dispatcher
 * through a LiveData observed with the view lifecycle, and wires the save button. Saving launches
 * a create-document request for an audio/x-mpegurl file titled after the playlist. The result goes
 * through DispatchAdapter to a StreamWriter whose callback runs M3uWriter over the adapter's
 * dataSet at that moment.
 */
package app.ixtatra.player.fragments.playlists

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.db.PlaylistEntity
import app.ixtatra.player.repository.SongRepository
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.muzzik.apk.R
import d3.SongAdapter
import dispatch.DispatchAdapter
import extensions.CoroutineDispatchers
import t2.ListenerDispatcher
import writers.M3uWriter
import writers.StreamWriter

/**
 * A playlist's songs (arguments EXTRA_PLAYLIST_ID, EXTRA_PLAYLIST_NAME), loaded in the background; ListenerDispatcher fills
 * the list or shows the empty views. Save writes the playlist as an M3U document the user creates.
 */
class PlaylistDetailsFragment : Fragment() {
    /**
     * findViewById with !! makes a layout missing any of these ids fail at once with a
     * NullPointerException.
     */
    class Binding(root: View) {
        val progressIndicator: LinearProgressIndicator = root.findViewById(R.id.progress_indicator)!!
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
        val empty: View = root.findViewById(R.id.empty)!!
        val emptyText: TextView = root.findViewById(R.id.empty_text)!!
    }

    var _binding: Binding? = null
    /**
     * Created with the fragment rather than the view, so saveDocument can read its dataSet and a
     * view built again reuses it.
     */
    val playlistSongAdapter = SongAdapter()
    /** Writes the songs shown when the user has created the document. */
    private val saveDocument = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        DispatchAdapter(StreamWriter { stream, uri -> M3uWriter(playlistSongAdapter.dataSet).invoke(stream, uri) }, this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_playlist_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = Binding(view)
        _binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding!!.recyclerView.adapter = playlistSongAdapter
        val repository = SongRepository(requireContext())
        // getLong returns 0 when the argument is absent, so a fragment created without of loads
        // the songs of playlist id 0.
        val playlistId = requireArguments().getLong(EXTRA_PLAYLIST_ID)
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io) { it.accept(repository.playlistSongs(playlistId)) }
            .observe(viewLifecycleOwner, ListenerDispatcher(this, 0))
        // The name is read from the arguments when the button is clicked, not when the view is
        // created.
        view.findViewById<View>(R.id.save)!!.setOnClickListener { saveAsFile(requireArguments().getString(EXTRA_PLAYLIST_NAME)) }
    }

    /**
     * The title is only a suggestion that the user can change in the picker; for example, a
     * playlist named Road is offered as Road.m3u.
     */
    private fun saveAsFile(name: String?) =
        saveDocument.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).setType("audio/x-mpegurl").putExtra(Intent.EXTRA_TITLE, "$name.m3u"))

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val EXTRA_PLAYLIST_ID = "extra_playlist_id"
        const val EXTRA_PLAYLIST_NAME = "extra_playlist_name"

        /**
         * Sets both arguments that onViewCreated and the save button read.
         */
        fun of(playlist: PlaylistEntity) = PlaylistDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_PLAYLIST_ID, playlist.id)
                putString(EXTRA_PLAYLIST_NAME, playlist.name)
            }
        }
    }
}
