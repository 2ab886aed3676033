// Stand-in for androidx ListPreference: a preference whose value is one of its entry values (entries are the labels).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    private CharSequence[] entries, entryValues;

    public ListPreference(Context context, String key) { super(context, key); }

    public CharSequence[] getEntries() { return entries; }
    public void setEntries(CharSequence[] entries) { this.entries = entries; }
    public CharSequence[] getEntryValues() { return entryValues; }
    public void setEntryValues(CharSequence[] entryValues) { this.entryValues = entryValues; }
}
