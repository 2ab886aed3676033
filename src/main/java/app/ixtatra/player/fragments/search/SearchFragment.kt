package app.ixtatra.player.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.muzzik.apk.R
import search.SearchAdapter

/** Search screen: its results list. */
class SearchFragment : Fragment() {
    class Binding(val root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
        /** Popups over the results, hidden while the keyboard is open (ListenerDispatcher.i). */
        val keyboardPopup: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton = root.findViewById(R.id.keyboard_popup)!!
        val downloadPopup: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton = root.findViewById(R.id.download_popup)!!
    }

    var _binding: Binding? = null
    lateinit var searchAdapter: SearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = Binding(view)
        searchAdapter = SearchAdapter(requireContext(), ArrayList())
        _binding!!.recyclerView.adapter = searchAdapter
    }

    override fun onDestroyView() {
        _binding = null
    }
}
