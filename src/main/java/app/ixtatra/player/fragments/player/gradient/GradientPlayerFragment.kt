package app.ixtatra.player.fragments.player.gradient

import android.os.Bundle
import android.view.View
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment
import callbacks.CallbackDispatcher
import androidx.core.view.WindowInsetsCompat

/** The gradient player screen: the classic player's controls, kept clear of the navigation bar (bottomInset). */
class GradientPlayerFragment : ClassicPlayerFragment() {
    var bottomInset = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = CallbackDispatcher(this, 0)
        view.setOnApplyWindowInsetsListener { v, insets -> listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets))!!.toWindowInsets() }
    }
}
