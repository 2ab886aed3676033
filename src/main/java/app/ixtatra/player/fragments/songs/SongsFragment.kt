package app.ixtatra.player.fragments.songs

import adapter.SongAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.muzzik.apk.R

/** All songs; the adapter exists once the view does. */
class SongsFragment : Fragment() {
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SongAdapter(requireActivity(), ArrayList())
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
    }

    override fun onDestroyView() {
        adapter = null
    }
}
