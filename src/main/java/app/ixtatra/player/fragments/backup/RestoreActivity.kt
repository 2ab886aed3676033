/*
 * Shows one restore button, disabled until a backup Uri is known. The Uri is either the intent's
 * data, when the activity is opened with a document, or a document the user picks under request
 * code PICK_BACKUP. Once a Uri is bound, the button's click goes to DialogClickListener with the
 * Uri and kind 1. `restoreFromUri` reads the document as one JSON object and writes each key into
 * AlbumCoverController.preferences. The type for each key comes from the JSON value and the
 * current setting; on success the activity closes.
 */
package app.ixtatra.player.fragments.backup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ixtatra.player.adapter.DialogClickListener
import com.muzzik.apk.R
import org.json.JSONArray
import org.json.JSONObject
import settings.AlbumCoverController

/** Restores the settings from a backup document (opened with it, or picked here). */
class RestoreActivity : AppCompatActivity() {
    lateinit var restoreButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreButton = Button(this)
        restoreButton.setText(R.string.home_restore)
        // The button stays disabled until bind runs, so no restore can start without a document.
        restoreButton.isEnabled = false
        setContentView(restoreButton)
        val uri = intent.data
        // A launch without data opens the system document picker for any openable file.
        if (uri != null) bind(uri)
        else startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), PICK_BACKUP)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled or failed pick leaves the button disabled.
        if (requestCode == PICK_BACKUP && resultCode == RESULT_OK && uri != null) bind(uri)
    }

    private fun bind(uri: Uri) {
        restoreButton.isEnabled = true
        restoreButton.setOnClickListener(DialogClickListener(this, uri, 1))
    }

    companion object {
        const val PICK_BACKUP = 1

        /** Puts every setting of the backup (one JSON object) back; whole numbers stay Long unless stored as Int. */
        @JvmStatic
        fun restoreFromUri(activity: RestoreActivity, uri: Uri) {
            try {
                // The whole document is read into memory and decoded as UTF-8.
                val text = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
                val json = JSONObject(text)
                val prefs = AlbumCoverController.preferences
                // JSON keeps no difference between Int and Long, so the current settings decide
                // which one a whole number goes back as.
                val old = prefs.all
                val editor = prefs.edit()
                for (key in json.keys()) {
                    // For example, a key with value 5 goes through putInt when that key is
                    // currently an Int, and through putLong otherwise. A decimal such as 0.5
                    // arrives as another Number and is stored as a Float. An array becomes a
                    // string set, where duplicates merge. Anything else is stored as its string.
                    when (val v = json.get(key)) {
                        is Boolean -> editor.putBoolean(key, v)
                        is Int, is Long -> if (old[key] is Int) editor.putInt(key, (v as Number).toInt()) else editor.putLong(key, (v as Number).toLong())
                        is Number -> editor.putFloat(key, v.toFloat())
                        is JSONArray -> editor.putStringSet(key, (0 until v.length()).map { v.getString(it) }.toSet())
                        else -> editor.putString(key, v.toString())
                    }
                }
                // Nothing is written until apply, so an exception inside the loop leaves every
                // setting as it was.
                editor.apply()
                Toast.makeText(activity, R.string.restore_done, Toast.LENGTH_SHORT).show()
                activity.finish()
            } catch (e: Exception) {
                // Any failure lands here and the activity stays open, whether the document cannot
                // be read, the JSON is malformed or an array holds a non-string.
                Toast.makeText(activity, R.string.restore_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
