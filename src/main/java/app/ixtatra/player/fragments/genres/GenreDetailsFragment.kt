package app.ixtatra.player.fragments.genres

import adapter.SongAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.muzzik.apk.R

/** The songs of one genre; a progress indicator shows until they arrive. */
class GenreDetailsFragment : Fragment() {
    class Binding(val root: View) {
        val progressIndicator: LinearProgressIndicator = root.findViewById(R.id.progress_indicator)!!
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    }

    var _binding: Binding? = null
    lateinit var songAdapter: SongAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = Binding(view)
        songAdapter = SongAdapter(requireActivity(), ArrayList())
        _binding!!.recyclerView.adapter = songAdapter
    }

    override fun onDestroyView() {
        _binding = null
    }
}
