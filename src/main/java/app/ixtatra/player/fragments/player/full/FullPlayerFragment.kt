/*
 * onViewCreated binds the artist image and puts a new PlayerAlbumCoverFragment into
 * cover_container. When a song is current, it builds a LiveData that runs repository.artist on the
 * IO dispatcher and observes it with the view's lifecycle through a CallbackDispatcher. With no
 * current song the lookup is skipped, but the cover page is still added.
 */
package app.ixtatra.player.fragments.player.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ixtatra.player.fragments.player.PlayerAlbumCoverFragment
import app.ixtatra.player.helper.MusicPlayerRemote
import app.ixtatra.player.repository.SongRepository
import callbacks.CallbackDispatcher
import com.muzzik.apk.R
import extensions.CoroutineDispatchers

/** The full player screen: the current song's artist image (the artist loaded off the main thread) under its lyrics page. */
class FullPlayerFragment : Fragment() {
    class Binding(val root: View) {
        val artistImage: ImageView = root.findViewById(R.id.artist_image)!!
    }

    /**
     * Holds the view references from onViewCreated until onDestroyView. Outside that span it is
     * null, so the fragment keeps no destroyed views.
     */
    var _binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = Binding(view)
        // replace rather than add, so the container holds only this cover page even when the view
        // is built again.
        childFragmentManager.beginTransaction().replace(R.id.cover_container, PlayerAlbumCoverFragment()).commit()
        val song = MusicPlayerRemote.currentSong ?: return
        val repository = SongRepository(requireContext())
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io) { emit -> emit.accept(repository.artist(song.artistId)) }
            .observe(viewLifecycleOwner, CallbackDispatcher(this, 9))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
