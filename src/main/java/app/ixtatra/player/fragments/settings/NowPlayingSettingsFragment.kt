package app.ixtatra.player.fragments.settings

import android.os.Bundle
import com.muzzik.apk.R
import t2.ListenerDispatcher

/**
 * Now-playing settings: the now-playing screen (its values are NowPlayingScreen's names), and
 * "now_playing_notification", whose turning on tells the app to bring its now-playing views back.
 */
class NowPlayingSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("now_playing_screen_id", R.string.pref_title_now_playing_screen,
            R.string.pref_summary_now_playing_screen, R.array.now_playing_screens).setOnPreferenceChangeListener(::showChosenEntry)
        addSwitch("now_playing_notification", R.string.pref_title_now_playing_notification,
            R.string.pref_summary_now_playing_notification).setOnPreferenceChangeListener(ListenerDispatcher(this, 9))
    }
}
