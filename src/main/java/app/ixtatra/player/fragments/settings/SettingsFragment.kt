package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.ixtatra.player.activities.MainActivity

/** Settings: one row per settings screen, each opening it. */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val screens = mapOf("audio" to ::AudioSettings, "now_playing" to ::NowPlayingSettingsFragment,
            "personalize" to ::PersonalizeSettingsFragment, "theme" to ::ThemeSettingsFragment,
            "notification" to ::NotificationSettingsFragment, "other" to ::OtherSettingsFragment)
        for ((key, screen) in screens) {
            addPreference(key).setOnPreferenceClickListener { (requireActivity() as MainActivity).open(screen()) }
        }
    }
}
