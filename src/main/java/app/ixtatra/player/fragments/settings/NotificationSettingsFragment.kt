/*
 * Adds two switches, classic_notification and colored_notification, and changes to the classic
 * switch go to a CallbackDispatcher. updateNotificationSettings enables the coloured switch only
 * when classic_notification is stored as true; an unset value counts as false.
 */
package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import callbacks.CallbackDispatcher
import com.muzzik.apk.R
import settings.AlbumCoverController

/** Notification settings: the coloured notification is offered only with the classic notification. */
class NotificationSettingsFragment : AbsSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addSwitch("classic_notification", R.string.pref_title_classic_notification, R.string.pref_summary_classic_notification)
            .setOnPreferenceChangeListener(CallbackDispatcher(this, 14))
        addSwitch("colored_notification", R.string.pref_title_colored_notification, R.string.pref_summary_colored_notification)
        updateNotificationSettings()
    }

    /**
     * Reads the stored value, not a value passed in. The preference library stores a new value
     * only after the change listener accepts it.
     */
    fun updateNotificationSettings() {
        // The !! holds because onCreatePreferences adds colored_notification before the first
        // call.
        findPreference<Preference>("colored_notification")!!.isEnabled =
            AlbumCoverController.preferences.getBoolean("classic_notification", false)
    }
}
