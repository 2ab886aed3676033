/*
 * One button launches the create-document picker for a JSON file, suggesting the name backup.json,
 * and the chosen Uri goes to CallbackDispatcher with kind 0. `onBackupUri` turns
 * AlbumCoverController.preferences into one JSON object, writes it to the Uri, then confirms with
 * a toast.
 */
package app.ixtatra.player.fragments.backup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import callbacks.CallbackDispatcher
import com.muzzik.apk.R
import org.json.JSONObject
import settings.AlbumCoverController

/** Backs the settings up into a document the user chose. */
class BackupFragment : Fragment() {
    /**
     * The launcher is registered in a field initializer, so it exists before the fragment starts,
     * as registerForActivityResult requires.
     */
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json"), CallbackDispatcher(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            id = R.id.create_backup
            setText(R.string.create_backup)
            setOnClickListener { createDocument.launch("backup.json") }
        }

    companion object {
        /** Writes every setting as one JSON object to uri; a null uri (picker cancelled) writes nothing. */
        @JvmStatic
        fun onBackupUri(fragment: BackupFragment, uri: Uri?) {
            if (uri == null) return
            // Each preference becomes one key. For example, true stays true, an Int 5 is written
            // as 5, and a string set becomes a JSON array.
            val json = JSONObject(AlbumCoverController.preferences.all as Map<*, *>).toString()
            // `use` closes the stream even when write throws.
            fragment.requireContext().contentResolver.openOutputStream(uri)!!.use { it.write(json.toByteArray()) }
            Toast.makeText(fragment.requireContext(), R.string.backup_created, Toast.LENGTH_SHORT).show()
        }
    }
}
