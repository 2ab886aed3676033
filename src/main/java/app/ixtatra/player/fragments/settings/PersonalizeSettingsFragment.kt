package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import t2.ListenerDispatcher

/** Personalize settings (home grid style, tab titles): a change shows the chosen value as the summary. */
class PersonalizeSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("home_grid_style", "list", "grid", "cards").setOnPreferenceChangeListener(ListenerDispatcher(this, 10))
        addListPreference("tab_text_mode", "labeled", "selected", "unlabeled").setOnPreferenceChangeListener(ListenerDispatcher(this, 10))
    }

    fun onPreferenceValueChanged(preference: Preference, newValue: Any?) {
        preference.summary = newValue?.toString()
    }
}
