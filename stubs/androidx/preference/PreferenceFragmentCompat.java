// Stand-in for androidx PreferenceFragmentCompat: the fragment builds its preferences in onCreatePreferences and
// each one is shown as a row (tagged with its key) that clicks through to it; a list preference asks the fragment to
// show its dialog.
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceFragmentCompat extends Fragment {
    private final Map<String, Preference> preferences = new LinkedHashMap<>();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    protected Preference addPreference(String key) {
        return addPreference(new Preference(requireContext(), key));
    }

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
        for (Preference preference : preferences.values()) {
            TextView row = new TextView(requireContext());
            row.setText(preference.key);
            row.setTag(preference.key);
            row.setOnClickListener(v -> {
                if (preference instanceof ListPreference) onDisplayPreferenceDialog(preference);
                else preference.performClick();
            });
            list.addView(row);
        }
        return list;
    }
}
