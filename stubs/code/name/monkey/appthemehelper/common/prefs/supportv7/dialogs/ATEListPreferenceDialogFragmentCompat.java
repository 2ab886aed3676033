// Stand-in for appthemehelper's list-preference dialog: lists the entries of a preference (key, entries, values in
// its arguments); a tap goes through the app's click listener, which records the index in c and commits it.
package code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ATEListPreferenceDialogFragmentCompat extends DialogFragment implements DialogInterface.OnClickListener {
    public int c = -1;

    public static ATEListPreferenceDialogFragmentCompat newInstance(String key, CharSequence[] entries, CharSequence[] values) {
        ATEListPreferenceDialogFragmentCompat f = new ATEListPreferenceDialogFragmentCompat();
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putCharSequenceArray("entries", entries);
        args.putCharSequenceArray("values", values);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] values = requireArguments().getCharSequenceArray("values");
        String current = androidx.preference.c.a(requireContext()).getString(requireArguments().getString("key"), null);
        int checked = -1;
        for (int i = 0; i < values.length; i++) if (values[i].toString().equals(current)) checked = i;
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(requireArguments().getCharSequenceArray("entries"), checked, new dialog.DialogClickListener(this, 4))
                .create();
    }

    /** Commits the entry recorded in c (the listener passes the tapped index as which). */
    @Override
    public void onClick(DialogInterface d, int which) {
        CharSequence[] values = requireArguments().getCharSequenceArray("values");
        if (c >= 0 && c < values.length) {
            androidx.preference.c.a(requireContext()).edit().putString(requireArguments().getString("key"), values[c].toString()).apply();
        }
    }
}
