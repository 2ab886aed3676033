package app.ixtatra.player.fragments.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import callbacks.CallbackDispatcher
import settings.AlbumCoverController

/** Notification settings: the coloured notification is offered only with the classic notification. */
class NotificationSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreference("classic_notification").setOnPreferenceChangeListener(CallbackDispatcher(this, 14))
        addPreference("colored_notification")
        updateNotificationSettings()
    }

    fun updateNotificationSettings() {
        findPreference<Preference>("colored_notification")!!.isEnabled =
            AlbumCoverController.preferences.getBoolean("classic_notification", false)
    }
}
