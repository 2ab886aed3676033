package app.ixtatra.player.fragments.player.gradient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import callbacks.CallbackDispatcher
import k0.s0_2

/** The gradient player screen; its content keeps clear of the navigation bar (bottomInset). */
class GradientPlayerFragment : Fragment() {
    var bottomInset = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = CallbackDispatcher(this, 0)
        view.setOnApplyWindowInsetsListener { v, insets -> listener.onApplyWindowInsets(v, s0_2(insets))!!.a }
    }
}
