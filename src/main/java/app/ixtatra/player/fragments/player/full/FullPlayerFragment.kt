package app.ixtatra.player.fragments.player.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.muzzik.apk.R

/** The full player screen: the current artist's image. */
class FullPlayerFragment : Fragment() {
    class Binding(val root: View) {
        val artistImage: ImageView = root.findViewById(R.id.artist_image)!!
    }

    var _binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = Binding(view)
    }

    override fun onDestroyView() {
        _binding = null
    }
}
