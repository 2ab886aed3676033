package app.ixtatra.player.fragments.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs.ATEListPreferenceDialogFragmentCompat

/** A settings screen whose list preferences pick their value in the theme helper's list dialog. */
abstract class AbsSettingsFragment : PreferenceFragmentCompat() {
    override fun onDisplayPreferenceDialog(preference: Preference) =
        ATEListPreferenceDialogFragmentCompat.newInstance(preference.key).show(childFragmentManager, preference.key)

    /** A list preference whose entries show its values. */
    fun addListPreference(key: String, vararg values: String): Preference =
        addPreference(ListPreference(requireContext(), key).apply { entries = values; entryValues = values })
}
