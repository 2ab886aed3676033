package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import callbacks.CallbackDispatcher
import com.muzzik.apk.R

/** Other settings: the app language; a change restarts the screen in the new language. */
class OtherSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addListPreference("language_name", R.string.pref_title_language, R.string.pref_summary_language,
            R.array.languages, R.array.language_values).setOnPreferenceChangeListener(CallbackDispatcher(this, 15))
    }

    /** Shows the chosen language as the preference's summary. */
    fun updatePreference(preference: Preference, value: Any) = showChosenEntry(preference, value)
}
