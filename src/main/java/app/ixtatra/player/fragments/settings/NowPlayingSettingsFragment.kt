package app.ixtatra.player.fragments.settings

import android.os.Bundle
import app.ixtatra.player.fragments.NowPlayingScreen
import t2.ListenerDispatcher

/**
 * Now-playing settings: the now-playing screen, and "now_playing_notification", whose turning on tells the app to
 * bring its now-playing views back.
 */
class NowPlayingSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("now_playing_screen_id", *NowPlayingScreen.values().map { it.name }.toTypedArray())
        addPreference("now_playing_notification").setOnPreferenceChangeListener(ListenerDispatcher(this, 9))
    }
}
