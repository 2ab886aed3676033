/*
 * Offers the AlbumCoverStyle names as single-choice items and tracks the tapped row in
 * selectedPosition. The OK button gets a DialogClickListener built from this fragment with code 3,
 * and Cancel only closes the dialog.
 */
package app.ixtatra.player.preferences

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ixtatra.player.fragments.AlbumCoverStyle
import app.ui.misc.colorButtons
import com.muzzik.apk.R
import dialog.DialogClickListener
import prefs.PreferenceUtil

/** Lists the album cover styles; OK saves the one selected. */
class AlbumCoverStylePreferenceDialog : DialogFragment() {
    @JvmField
    var selectedPosition = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reset to the saved style each time the dialog is built. The rows are enum names in
        // declaration order, so a position equals an ordinal.
        selectedPosition = PreferenceUtil.albumCoverStyle.ordinal
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.pref_title_album_cover_style)
            .setSingleChoiceItems(AlbumCoverStyle.values().map { it.name }.toTypedArray(), selectedPosition) { _, which ->
                selectedPosition = which
            }
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 3))
            .setNegativeButton(android.R.string.cancel, null)
            .create().colorButtons()
    }
}
