package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import t2.ListenerDispatcher

/** Personalize settings (home grid style, tab titles): a change shows the chosen value as the summary. */
class PersonalizeSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        for (key in arrayOf("home_grid_style", "tab_text_mode")) {
            addPreference(key).setOnPreferenceChangeListener(ListenerDispatcher(this, 10))
        }
    }

    fun onPreferenceValueChanged(preference: Preference, newValue: Any?) {
        preference.summary = newValue?.toString()
    }
}
