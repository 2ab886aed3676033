// Stand-in for androidx PreferenceFragmentCompat: the fragment builds its preferences in onCreatePreferences and
// each one is shown as a row that clicks through to it.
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
        Preference preference = new Preference(requireContext(), key);
        preferences.put(key, preference);
        return preference;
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
            row.setOnClickListener(v -> preference.performClick());
            list.addView(row);
        }
        return list;
    }
}
