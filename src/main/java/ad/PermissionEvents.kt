package ad

import android.app.Activity
import android.content.Intent

/** Tells the app's screens, by an in-app broadcast, that the storage permission state changed. */
object PermissionEvents {
    const val ACTION = "com.muzzik.apk.PERMISSION_STATE_CHANGED"
    const val EXTRA_GRANTED = "granted"

    @JvmStatic
    fun notifyChanged(activity: Activity, granted: Boolean) {
        activity.sendBroadcast(
            Intent(ACTION).setPackage(activity.packageName).putExtra(EXTRA_GRANTED, granted)
        )
    }
}
