// Stand-in for androidx PreferenceFragmentCompat: the fragment builds its preferences in onCreatePreferences and
// each one is shown as a row (tagged with its key) with its title, its summary, a switch for a two-state one and its
// enabled state, redrawn when the preference changes; a tap clicks through to it, and a list preference asks the
// fragment to show its dialog.
package androidx.preference;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceFragmentCompat extends Fragment {
    private final Map<String, Preference> preferences = new LinkedHashMap<>();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    protected <T extends Preference> T addPreference(T preference) {
        preferences.put(preference.key, preference);
        return preference;
    }

    /** Shows the dialog of a list preference; nothing is shown unless the screen says how. */
    public void onDisplayPreferenceDialog(Preference preference) {
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        @SuppressWarnings("unchecked") T preference = (T) preferences.get(key.toString());
        return preference;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreatePreferences(savedInstanceState, null);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (Preference preference : preferences.values()) {
            LinearLayout row = new LinearLayout(requireContext()), texts = new LinearLayout(requireContext());
            row.setTag(preference.key);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(requireContext()), summary = new TextView(requireContext());
            title.setId(android.R.id.title);
            title.setTextSize(16);
            summary.setId(android.R.id.summary);
            texts.addView(title);
            texts.addView(summary);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (preference instanceof SwitchPreferenceCompat) {
                Switch toggle = new Switch(requireContext());
                toggle.setId(android.R.id.toggle);
                toggle.setClickable(false);
                toggle.setFocusable(false);
                row.addView(toggle);
            }
            row.setOnClickListener(v -> {
                if (preference instanceof ListPreference) onDisplayPreferenceDialog(preference);
                else preference.performClick();
            });
            preference.redraw = () -> bind(row, preference);
            bind(row, preference);
            list.addView(row);
        }
        return list;
    }

    /** Shows the preference in its row: title, summary (hidden when none), checked state; a disabled one dimmed. */
    private static void bind(ViewGroup row, Preference preference) {
        TextView title = row.findViewById(android.R.id.title), summary = row.findViewById(android.R.id.summary);
        CompoundButton toggle = row.findViewById(android.R.id.toggle);
        title.setText(preference.getTitle());
        summary.setText(preference.getSummary());
        summary.setVisibility(TextUtils.isEmpty(preference.getSummary()) ? View.GONE : View.VISIBLE);
        if (toggle != null) toggle.setChecked(((SwitchPreferenceCompat) preference).isChecked());
        for (View view : new View[]{row, title, summary, toggle}) if (view != null) view.setEnabled(preference.isEnabled());
        row.setAlpha(preference.isEnabled() ? 1 : 0.38f);
    }
}
