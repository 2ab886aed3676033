package playlists

import android.view.View
import android.widget.PopupMenu
import app.ixtatra.player.helper.menu.SongsMenuHelper
import com.bumptech.glide.e_2
import com.muzzik.apk.R

/** Opens a row's overflow menu; a pick runs the song action over that playlist's songs. */
class MenuButtonClickListener(
    private val adapter: PlaylistAdapter,
    private val holder: PlaylistAdapter.PlaylistViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val playlist = adapter.dataSet[holder.bindingAdapterPosition]
        val popup = PopupMenu(adapter.fragment, v)
        popup.inflate(R.menu.menu_playlists_selection)
        popup.setOnMenuItemClickListener {
            SongsMenuHelper.handleMenuClick(adapter.fragment, e_2.toSongs(playlist.songs), it.itemId)
        }
        popup.show()
    }
}
