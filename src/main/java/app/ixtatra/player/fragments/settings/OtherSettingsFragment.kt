package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import callbacks.CallbackDispatcher

/** Other settings: the app language; a change restarts the screen in the new language. */
class OtherSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("language_name", "auto", "en", "de", "tr").setOnPreferenceChangeListener(CallbackDispatcher(this, 15))
    }

    /** Shows the chosen value as the preference's summary. */
    fun updatePreference(preference: Preference, value: Any) {
        preference.summary = value.toString()
    }
}
