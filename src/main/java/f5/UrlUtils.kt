package f5

import android.net.Uri

object UrlUtils {
    /** The package a store link names in its `id` parameter (market:// or web store links); null when there is none. */
    @JvmStatic
    fun packageNameOf(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            Uri.parse(url).getQueryParameter("id")
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
