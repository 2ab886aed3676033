package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import callbacks.CallbackDispatcher

/** Theme settings: "desaturated_color" (dark theme colours); a change restarts the screen in the new theme. */
class ThemeSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("desaturated_color").setOnPreferenceChangeListener(CallbackDispatcher(this, 0))
        addPreference("material_you").setOnPreferenceChangeListener(t2.ListenerDispatcher(this, 0))
    }

    fun updateThemeSettings() = restartActivity()

    fun restartActivity() = requireActivity().recreate()
}
