/*
 * The fragment's view is a bare RecyclerView. onViewCreated loads repository.playlists on the IO
 * dispatcher through a LiveData observed with the view lifecycle, and each delivered list replaces
 * the adapter with a new PlaylistAdapter. The fragment itself is the adapter's click listener, and
 * a click asks MainActivity to open PlaylistDetailsFragment for that playlist.
 */
package app.ixtatra.player.fragments.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.activities.MainActivity
import app.ixtatra.player.db.PlaylistWithSongs
import app.ixtatra.player.repository.SongRepository
import callbacks.PlaylistClickListener
import com.muzzik.apk.R
import extensions.CoroutineDispatchers
import playlists.PlaylistAdapter

/** The media store's playlists, loaded in the background; a tap opens the playlist's songs. */
class PlaylistsFragment : Fragment(), PlaylistClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = SongRepository(requireContext())
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io) { it.accept(repository.playlists()) }.observe(viewLifecycleOwner) {
            // The delivered value is untyped here, so it is cast. The cast is unchecked, and the
            // list's items are only checked when the adapter reads them.
            @Suppress("UNCHECKED_CAST")
            (view as RecyclerView).adapter = PlaylistAdapter(requireActivity(), it as List<PlaylistWithSongs>, R.layout.item_list, this)
        }
    }

    /**
     * The hosting activity must be a MainActivity, or this cast throws ClassCastException.
     */
    override fun onPlaylistClick(playlistWithSongs: PlaylistWithSongs, view: View) {
        (requireActivity() as MainActivity).open(PlaylistDetailsFragment.of(playlistWithSongs.playlist))
    }
}
