package settings

import android.content.Context
import android.content.SharedPreferences

/** Holds the app's default SharedPreferences (set by App.onCreate) and reads settings from them. */
object AlbumCoverController {
    lateinit var preferences: SharedPreferences

    /** Downloads finished so far ("DOWNLOAD_COUNT" in the default preferences). */
    @JvmStatic
    fun getDownloadCount(context: Context): Long =
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getLong("DOWNLOAD_COUNT", 0L)

    /** The playlists' sort order ("playlist_sort_order"; by name when unset). */
    @JvmStatic
    fun playlistSortOrder(): String =
        preferences.getString("playlist_sort_order", null) ?: android.provider.MediaStore.Audio.Playlists.DEFAULT_SORT_ORDER

    /** Whether artist and album info may be fetched online ("auto_download_images": "always", "never", or by default "only_wifi"). */
    fun isOnlineLookupAllowed(context: Context): Boolean = when (preferences.getString("auto_download_images", "only_wifi")) {
        "always" -> true
        "only_wifi" -> {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
            manager?.activeNetworkInfo?.type == android.net.ConnectivityManager.TYPE_WIFI
        }
        else -> false
    }
}
