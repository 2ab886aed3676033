package app.ixtatra.player.fragments.settings

import android.os.Bundle
import callbacks.CallbackDispatcher
import com.muzzik.apk.R
import t2.ListenerDispatcher

/** Theme settings: "desaturated_color" (dark theme colours) and "material_you"; a change restarts the screen in the new theme. */
class ThemeSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addSwitch("desaturated_color", R.string.pref_title_desaturated_color, R.string.pref_summary_desaturated_color)
            .setOnPreferenceChangeListener(CallbackDispatcher(this, 0))
        addSwitch("material_you", R.string.pref_title_material_you, R.string.pref_summary_material_you)
            .setOnPreferenceChangeListener(ListenerDispatcher(this, 0))
    }

    fun updateThemeSettings() = restartActivity()

    fun restartActivity() = requireActivity().recreate()
}
