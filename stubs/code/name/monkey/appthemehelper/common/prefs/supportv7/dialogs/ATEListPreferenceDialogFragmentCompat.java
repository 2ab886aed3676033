// Stand-in for appthemehelper's list-preference dialog: shown by a preference screen (its parent fragment) for the
// list preference named by the key argument, under the preference's title; a tap goes through the app's click
// listener, which records the index in c and commits it as the preference's new value.
package code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

public class ATEListPreferenceDialogFragmentCompat extends DialogFragment implements DialogInterface.OnClickListener {
    public int c = -1;

    public static ATEListPreferenceDialogFragmentCompat newInstance(String key) {
        ATEListPreferenceDialogFragmentCompat f = new ATEListPreferenceDialogFragmentCompat();
        Bundle args = new Bundle();
        args.putString("key", key);
        f.setArguments(args);
        return f;
    }

    ListPreference preference() {
        return ((PreferenceFragmentCompat) getParentFragment()).findPreference(requireArguments().getString("key"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListPreference preference = preference();
        int checked = preference.findIndexOfValue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(preference.key, null));
        return new AlertDialog.Builder(requireContext())
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(preference.getEntries(), checked, new dialog.DialogClickListener(this, 4))
                .create();
    }

    /** Commits the entry recorded in c (the listener passes the tapped index as which). */
    @Override
    public void onClick(DialogInterface d, int which) {
        ListPreference preference = preference();
        if (c >= 0 && c < preference.getEntryValues().length) preference.change(preference.getEntryValues()[c].toString());
    }
}
