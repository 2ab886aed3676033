// Stand-in for androidx Preference: a keyed setting with a click listener (d_2) and a change listener (c); without a
// click listener it is a switch. A new value goes to the change listener first and is then stored in the default
// preferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public interface c { void l(Preference preference, Object newValue); }
    public interface d_2 { void c(Preference preference); }

    public final Context context;
    public final String key;
    private d_2 clickListener;
    private c changeListener;
    private boolean enabled = true;
    private CharSequence summary;

    public Preference(Context context, String key) { this.context = context; this.key = key; }

    public void setOnPreferenceClickListener(d_2 listener) { clickListener = listener; }
    public void setOnPreferenceChangeListener(c listener) { changeListener = listener; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public CharSequence getSummary() { return summary; }
    public void setSummary(CharSequence summary) { this.summary = summary; }

    /** A tap: the click listener, if any; otherwise the preference is a switch and turns over. */
    public void performClick() {
        if (!enabled) return;
        if (clickListener != null) clickListener.c(this);
        else change(!androidx.preference.c.a(context).getBoolean(key, false));
    }

    /** The user picked newValue. */
    public void change(Object newValue) {
        if (changeListener != null) changeListener.l(this, newValue);
        SharedPreferences.Editor editor = androidx.preference.c.a(context).edit();
        if (newValue instanceof Boolean) editor.putBoolean(key, (Boolean) newValue);
        else editor.putString(key, String.valueOf(newValue));
        editor.apply();
    }
}
