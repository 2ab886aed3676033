// Stand-in for androidx Preference: a keyed setting with a title, a summary, an enabled state, a click listener
// and a change listener. A new value goes to the change listener first and is then stored in the default
// preferences; the screen showing the preference redraws its row when the preference changes.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public interface OnPreferenceChangeListener { void onPreferenceChange(Preference preference, Object newValue); }
    public interface OnPreferenceClickListener { void onPreferenceClick(Preference preference); }

    public final Context context;
    public final String key;
    private OnPreferenceClickListener clickListener;
    private OnPreferenceChangeListener changeListener;
    private boolean enabled = true;
    private CharSequence title, summary;
    /** Redraws the row showing this preference; set by the screen. */
    Runnable redraw;

    public Preference(Context context, String key) { this.context = context; this.key = key; }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) { clickListener = listener; }
    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) { changeListener = listener; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; notifyChanged(); }
    public CharSequence getTitle() { return title; }
    public void setTitle(CharSequence title) { this.title = title; notifyChanged(); }
    public void setTitle(int titleResId) { setTitle(context.getString(titleResId)); }
    public CharSequence getSummary() { return summary; }
    public void setSummary(CharSequence summary) { this.summary = summary; notifyChanged(); }
    public void setSummary(int summaryResId) { setSummary(context.getString(summaryResId)); }

    protected void notifyChanged() {
        if (redraw != null) redraw.run();
    }

    /** What a tap does before the click listener; a two-state preference turns over. */
    protected void onClick() {
    }

    /** A tap on an enabled preference: onClick, then the click listener, if any. */
    public void performClick() {
        if (!enabled) return;
        onClick();
        if (clickListener != null) clickListener.onPreferenceClick(this);
    }

    /** The user picked newValue. */
    public void change(Object newValue) {
        if (changeListener != null) changeListener.onPreferenceChange(this, newValue);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (newValue instanceof Boolean) editor.putBoolean(key, (Boolean) newValue);
        else editor.putString(key, String.valueOf(newValue));
        editor.apply();
        notifyChanged();
    }
}
