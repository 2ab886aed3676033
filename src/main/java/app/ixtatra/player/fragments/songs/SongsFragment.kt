/*
 * Shows the song list in a RecyclerView. onViewCreated attaches an empty SongAdapter and starts a
 * LiveData that queries SongRepository on the CoroutineDispatchers.io dispatcher. Each result it
 * observes hides the progress indicator and passes the songs to a CallbackDispatcher built from
 * this fragment. The observation is tied to viewLifecycleOwner, so results stop arriving once the
 * view is destroyed.
 */
package app.ixtatra.player.fragments.songs

import adapter.SongAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.repository.SongRepository
import callbacks.CallbackDispatcher
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.muzzik.apk.R
import extensions.CoroutineDispatchers

/** All songs, loaded from the media store off the main thread; a progress indicator shows until they arrive. */
class SongsFragment : Fragment() {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever the fragment has
     * no view.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SongAdapter(requireActivity(), ArrayList())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val progressIndicator = view.findViewById<LinearProgressIndicator>(R.id.progress_indicator)!!
        val repository = SongRepository(requireContext())
        val songsObserver = CallbackDispatcher(this, 0)
        // Selection "1": every music file.
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io) { emit -> emit.accept(repository.songs("1")) }
            .observe(viewLifecycleOwner) { songs ->
                progressIndicator.hide()
                // The indicator is hidden before the songs are handed on, on every emission.
                songsObserver.onChanged(songs)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
