package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import callbacks.CallbackDispatcher

/** Audio settings: "equalizer" opens the system equalizer. */
class AudioSettings : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("equalizer").setOnPreferenceClickListener(CallbackDispatcher(this, 0))
    }
}
