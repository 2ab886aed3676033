/*
 * Builds an alert whose single button opens the url argument with an ACTION_VIEW intent.
 * setCancelable(false) keeps Back and outside taps from dismissing it.
 */
package app.ixtatra.player.dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.misc.colorButtons
import com.muzzik.apk.R

/** Tells the user this build is switched off; the button opens the "url" argument (the store page). */
class AppDisabledDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when there are no arguments or no "url" key; the button then only closes the
        // dialog.
        val url = arguments?.getString("url")
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_disabled_title)
            .setMessage(R.string.app_disabled_message)
            .setPositiveButton(R.string.action_update) { _, _ ->
                if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .create().colorButtons()
        dialog.setCancelable(false)
        return dialog
    }
}
