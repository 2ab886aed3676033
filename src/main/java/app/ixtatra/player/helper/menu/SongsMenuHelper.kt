/*
 * Handles only the share item: it builds one media-store content URI per song and offers them to a
 * chooser as a multi-item audio send. Every other id returns false.
 */
package app.ixtatra.player.helper.menu

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.ixtatra.player.model.Song
import com.muzzik.apk.R

/** Runs a song-menu action over a list of songs; returns whether the id was handled. */
object SongsMenuHelper {
    fun handleMenuClick(activity: FragmentActivity, songs: List<Song>, menuItemId: Int): Boolean {
        when (menuItemId) {
            R.id.action_share -> {
                val uris = ArrayList<Uri>()
                // The URIs follow the list order; an empty list still opens the chooser with no
                // streams.
                for (song in songs) uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id))
                val send = Intent(Intent.ACTION_SEND_MULTIPLE)
                    .setType("audio/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.action_share)))
                return true
            }
        }
        return false
    }
}
