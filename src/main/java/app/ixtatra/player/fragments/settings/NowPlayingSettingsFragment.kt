package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import t2.ListenerDispatcher

/** Now-playing settings: turning "now_playing_notification" on tells the app to bring its now-playing views back. */
class NowPlayingSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("now_playing_notification").setOnPreferenceChangeListener(ListenerDispatcher(this, 9))
    }
}
