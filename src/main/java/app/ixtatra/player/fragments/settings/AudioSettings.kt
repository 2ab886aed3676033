/*
 * Adds one plain preference keyed "equalizer", and its click is handled by a CallbackDispatcher
 * bound to this fragment.
 */
package app.ixtatra.player.fragments.settings

import android.os.Bundle
import callbacks.CallbackDispatcher
import com.muzzik.apk.R

/** Audio settings: "equalizer" opens the system equalizer. */
class AudioSettings : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("equalizer", R.string.pref_title_equalizer, R.string.pref_summary_equalizer)
            .setOnPreferenceClickListener(CallbackDispatcher(this, 0))
    }
}
