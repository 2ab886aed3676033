package app.ixtatra.player.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.misc.colorButtons
import com.muzzik.apk.R

/** Shown instead of an online feature while the online API is failing. */
class ApiErrorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.api_error_title)
            .setMessage(R.string.api_error_message)
            .setPositiveButton(android.R.string.ok, null)
            .create().colorButtons()
}
