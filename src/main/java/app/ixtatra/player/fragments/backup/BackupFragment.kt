package app.ixtatra.player.fragments.backup

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.muzzik.apk.R
import org.json.JSONObject
import settings.AlbumCoverController

/** Backs the settings up into a document the user chose. */
class BackupFragment : Fragment() {
    companion object {
        /** Writes every setting as one JSON object to uri; a null uri (picker cancelled) writes nothing. */
        @JvmStatic
        fun onBackupUri(fragment: BackupFragment, uri: Uri?) {
            if (uri == null) return
            val json = JSONObject(AlbumCoverController.preferences.all as Map<*, *>).toString()
            fragment.requireContext().contentResolver.openOutputStream(uri)!!.use { it.write(json.toByteArray()) }
            Toast.makeText(fragment.requireContext(), R.string.backup_created, Toast.LENGTH_SHORT).show()
        }
    }
}
