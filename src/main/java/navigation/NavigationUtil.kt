/*
 * Holds navigation helpers that Java calls as static methods through JvmStatic.
 */
package navigation

import android.app.Activity
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.widget.Toast
import com.muzzik.apk.R

object NavigationUtil {
    /** Opens the system equalizer for music; a toast says so when the device has none. */
    @JvmStatic
    fun openEqualizer(activity: Activity) {
        val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.packageName)
            .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
        // resolveActivity returns null when no installed app handles the intent, so the toast
        // takes the place of a start that would throw.
        if (intent.resolveActivity(activity.packageManager) == null) {
            Toast.makeText(activity, R.string.no_equalizer, Toast.LENGTH_SHORT).show()
        } else {
            // The result comes back under request code 0.
            activity.startActivityForResult(intent, 0)
        }
    }
}
