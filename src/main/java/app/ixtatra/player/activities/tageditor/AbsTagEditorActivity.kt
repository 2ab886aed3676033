package app.ixtatra.player.activities.tageditor

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.misc.colorButtons
import com.bumptech.glide.Glide
import com.muzzik.apk.R
import dialog.DialogClickListener

/** Tag editor base: the cover image with its options (pick a local image, search the web, remove it). */
abstract class AbsTagEditorActivity : AppCompatActivity() {
    lateinit var albumImage: ImageView
    var deleteAlbumArt = false

    /** Words for the web image search (e.g. album and artist). */
    abstract fun imageSearchQuery(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        albumImage = ImageView(this)
        albumImage.setImageResource(R.drawable.default_album_art)
        setContentView(albumImage)
        albumImage.setOnClickListener { showCoverOptions() }
    }

    fun showCoverOptions(): AlertDialog = AlertDialog.Builder(this)
        .setItems(arrayOf(getString(R.string.pick_from_local_storage), getString(R.string.web_search), getString(R.string.remove_cover)),
            DialogClickListener(this, 0))
        .create().colorButtons().also { it.show() }

    /** The image picked for the cover (request 1000) is shown in its place. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK && data?.data != null) {
            Glide.with(this).load(data.data).into(albumImage)
            deleteAlbumArt = false
        }
    }

    fun searchWebImage() {
        startActivity(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, imageSearchQuery()))
    }

    fun deleteImage() {
        albumImage.setImageDrawable(null)
        deleteAlbumArt = true
    }
}
