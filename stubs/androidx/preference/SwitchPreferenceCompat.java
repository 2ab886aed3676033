// Stand-in for androidx SwitchPreferenceCompat (a TwoStatePreference): on or off as stored under its key; a tap turns it over.
package androidx.preference;

import android.content.Context;

public class SwitchPreferenceCompat extends Preference {
    public SwitchPreferenceCompat(Context context, String key) { super(context, key); }

    public boolean isChecked() { return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false); }

    @Override
    protected void onClick() { change(!isChecked()); }
}
