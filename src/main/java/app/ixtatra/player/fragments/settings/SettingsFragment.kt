/*
 * Builds the root settings list as six rows, each with a key, title and summary, and opens another
 * settings fragment through MainActivity.open when a row is clicked. The rows appear in the order
 * of the addScreen calls.
 */
package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ixtatra.player.activities.MainActivity
import com.muzzik.apk.R

/** Settings: one row per settings screen, each opening it. */
class SettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addScreen("audio", R.string.pref_title_audio, R.string.pref_summary_audio, ::AudioSettings)
        addScreen("now_playing", R.string.pref_title_now_playing, R.string.pref_summary_now_playing, ::NowPlayingSettingsFragment)
        addScreen("personalize", R.string.pref_title_personalize, R.string.pref_summary_personalize, ::PersonalizeSettingsFragment)
        addScreen("theme", R.string.pref_title_theme, R.string.pref_summary_theme, ::ThemeSettingsFragment)
        addScreen("notification", R.string.pref_title_notification, R.string.pref_summary_notification, ::NotificationSettingsFragment)
        addScreen("other", R.string.pref_title_other, R.string.pref_summary_other, ::OtherSettingsFragment)
    }

    /**
     * The screen factory runs on every click, so each open gets a new fragment instance. The cast
     * means the host activity must be a MainActivity, or the click throws ClassCastException.
     */
    private fun addScreen(key: String, title: Int, summary: Int, screen: () -> Fragment) =
        addPreference(key, title, summary).setOnPreferenceClickListener { (requireActivity() as MainActivity).open(screen()) }
}
