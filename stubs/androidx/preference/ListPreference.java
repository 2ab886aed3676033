// Stand-in for androidx ListPreference: a preference whose value is one of its entry values (entries are the labels),
// both read from string-array resources.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    private CharSequence[] entries, entryValues;

    public ListPreference(Context context, String key) { super(context, key); }

    public CharSequence[] getEntries() { return entries; }
    public void setEntries(int entriesResId) { entries = context.getResources().getTextArray(entriesResId); }
    public CharSequence[] getEntryValues() { return entryValues; }
    public void setEntryValues(int entryValuesResId) { entryValues = context.getResources().getTextArray(entryValuesResId); }

    /** The index of value among the entry values, or -1. */
    public int findIndexOfValue(String value) {
        for (int i = 0; i < entryValues.length; i++) if (entryValues[i].toString().equals(value)) return i;
        return -1;
    }
}
