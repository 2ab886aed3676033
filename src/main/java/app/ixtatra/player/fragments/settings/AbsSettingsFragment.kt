package app.ixtatra.player.fragments.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.PreferenceManager
import code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs.ATEListPreferenceDialogFragmentCompat

/**
 * A settings screen whose preferences take their title and summary from strings.xml; list preferences pick their
 * value in the theme helper's list dialog.
 */
abstract class AbsSettingsFragment : PreferenceFragmentCompat() {
    override fun onDisplayPreferenceDialog(preference: Preference) =
        ATEListPreferenceDialogFragmentCompat.newInstance(preference.key).show(childFragmentManager, preference.key)

    fun <T : Preference> addPreference(preference: T, title: Int, summary: Int): T =
        addPreference(preference.apply { setTitle(title); setSummary(summary) })

    fun addPreference(key: String, title: Int, summary: Int) = addPreference(Preference(requireContext(), key), title, summary)

    fun addSwitch(key: String, title: Int, summary: Int) =
        addPreference(SwitchPreferenceCompat(requireContext(), key), title, summary)

    /** A list preference whose labels and values are the string arrays entries and values; a stored value shows its label. */
    fun addListPreference(key: String, title: Int, summary: Int, entries: Int, values: Int = entries): Preference =
        addPreference(ListPreference(requireContext(), key).apply { setEntries(entries); setEntryValues(values) }, title, summary)
            .apply { showChosenEntry(this, PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, null)) }

    /** Shows the label of the list preference's chosen value as its summary; a value not in the list changes nothing. */
    fun showChosenEntry(preference: Preference, value: Any?) {
        val list = preference as ListPreference
        list.entries.getOrNull(list.findIndexOfValue(value.toString()))?.let { list.summary = it }
    }
}
