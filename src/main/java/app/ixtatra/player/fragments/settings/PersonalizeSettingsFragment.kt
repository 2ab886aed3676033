/*
 * Adds two list preferences, home grid style and tab text mode, each built from an entries array
 * and a values array, and gives each a ListenerDispatcher made from this fragment with code 10 as
 * its change listener.
 */
package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import com.muzzik.apk.R
import t2.ListenerDispatcher

/** Personalize settings (home grid style, tab titles): a change shows the chosen entry as the summary. */
class PersonalizeSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("home_grid_style", R.string.pref_title_home_grid_style, R.string.pref_summary_home_grid_style,
            R.array.home_grid_styles, R.array.home_grid_style_values).setOnPreferenceChangeListener(ListenerDispatcher(this, 10))
        addListPreference("tab_text_mode", R.string.pref_title_tab_text_mode, R.string.pref_summary_tab_text_mode,
            R.array.tab_text_modes, R.array.tab_text_mode_values).setOnPreferenceChangeListener(ListenerDispatcher(this, 10))
    }

    /**
     * Hands the changed preference and its new value straight to showChosenEntry.
     */
    fun onPreferenceValueChanged(preference: Preference, newValue: Any?) = showChosenEntry(preference, newValue)
}
