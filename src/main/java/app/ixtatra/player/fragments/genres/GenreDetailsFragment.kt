/*
 * Inflates the shared list layout, finds its views through the nested Binding, and fills a
 * SongAdapter that starts empty. The genre id from the arguments drives a repository query inside
 * e_2.liveData with CoroutineDispatchers.io. The emitted value is observed with the view's
 * lifecycle by CallbackDispatcher with kind 6. The binding is dropped in onDestroyView.
 */
package app.ixtatra.player.fragments.genres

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

/** The songs of the genre EXTRA_GENRE_ID, loaded from the media store; a progress indicator shows until they arrive. */
class GenreDetailsFragment : Fragment() {
    /**
     * Both views are looked up once. The !! makes a layout without either id throw here rather
     * than at first use.
     */
    class Binding(val root: View) {
        val progressIndicator: LinearProgressIndicator = root.findViewById(R.id.progress_indicator)!!
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    }

    var _binding: Binding? = null
    lateinit var songAdapter: SongAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = Binding(view)
        // The adapter starts with an empty list and is created anew for each view.
        songAdapter = SongAdapter(requireActivity(), ArrayList())
        _binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding!!.recyclerView.adapter = songAdapter
        val repository = SongRepository(requireContext())
        // A missing EXTRA_GENRE_ID reads as 0. requireArguments throws when no arguments were set.
        val genreId = requireArguments().getLong(EXTRA_GENRE_ID)
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io) { it.accept(repository.genreSongs(genreId)) }
            .observe(viewLifecycleOwner, CallbackDispatcher(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view from being held; the observer above is
        // already detached with the view's lifecycle.
        _binding = null
    }

    companion object {
        const val EXTRA_GENRE_ID = "extra_genre_id"
    }
}
