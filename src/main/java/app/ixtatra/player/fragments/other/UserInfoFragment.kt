/*
 * The picture's content URI is stored as a string under USER_IMAGE in
 * AlbumCoverController.preferences, and onCreateView shows either that picture or the default
 * artist art. Tapping the image opens a dialog with two items, and onDialogOptionClick acts on the
 * chosen item's index. Choosing a new image starts a system picker with request code PICK_IMAGE;
 * its result comes back in onActivityResult, which stores and shows the picture. Removing deletes
 * the key and restores the default art.
 */
package app.ixtatra.player.fragments.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.misc.colorButtons
import com.muzzik.apk.R
import dialog.DialogClickListener
import settings.AlbumCoverController

/** The user's profile picture; tapping it offers a new picture or removing it. */
class UserInfoFragment : Fragment() {
    /**
     * Set in onCreateView, and it is the fragment's whole view. onActivityResult and
     * onDialogOptionClick assume the view has already been created.
     */
    lateinit var userImage: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userImage = ImageView(requireContext())
        val uri = AlbumCoverController.preferences.getString(USER_IMAGE, null)
        if (uri != null) userImage.setImageURI(android.net.Uri.parse(uri)) else userImage.setImageResource(R.drawable.default_artist_art)
        userImage.setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle(R.string.user_image_options)
                .setItems(arrayOf(getString(R.string.new_image), getString(R.string.remove_image)), DialogClickListener(this, 2))
                .create().colorButtons().show()
        }
        return userImage
    }

    /** The picked picture becomes the user image. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // A result for another request code, a cancelled pick, or a reply without a URI leaves the
        // stored picture unchanged.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        AlbumCoverController.preferences.edit().putString(USER_IMAGE, uri.toString()).apply()
        userImage.setImageURI(uri)
    }

    companion object {
        const val USER_IMAGE = "user_image"
        const val PICK_IMAGE = 2000

        @JvmStatic
        fun onDialogOptionClick(fragment: UserInfoFragment, which: Int) {
            // The index follows the order of the dialog items: 0 is the new-image item and 1 is
            // the remove item. Any other value does nothing.
            if (which == 0) {
                val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                fragment.startActivityForResult(Intent.createChooser(pick, fragment.getString(R.string.new_image)), PICK_IMAGE)
            } else if (which == 1) {
                AlbumCoverController.preferences.edit().remove(USER_IMAGE).apply()
                fragment.userImage.setImageResource(R.drawable.default_artist_art)
            }
        }
    }
}
