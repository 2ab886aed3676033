package app.ixtatra.player.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ixtatra.player.fragments.home.HomeFragment
import com.muzzik.apk.R
import u2.BaseSlidingPanelActivity

/** The launcher: the home screen above the music panel. */
class MainActivity : BaseSlidingPanelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, HomeFragment(), "home").commit()
    }

    /** Runs a home action once the interstitial attempt is over (at once when no ad is shown). */
    fun runAction(action: Runnable) {
        showInterstitial { shown -> if (!shown) action.run() }
    }

    /** Shows a screen in place of the current one; Back returns to it. */
    fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }
}
