package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import callbacks.CallbackDispatcher

/** Other settings: the app language; a change restarts the screen in the new language. */
class OtherSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("language_name").setOnPreferenceChangeListener(CallbackDispatcher(this, 15))
    }

    /** Shows the chosen value as the preference's summary. */
    fun updatePreference(preference: Preference, value: Any) {
        preference.summary = value.toString()
    }
}
