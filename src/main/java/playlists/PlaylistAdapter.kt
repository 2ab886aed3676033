/*
 * Shows playlists with their songs in a RecyclerView that supports multi-selection. Each row shows
 * the name and a song summary, plus either a tinted playlist icon (list layout) or a loaded cover.
 * Taps open the playlist, or toggle its check while in selection mode. Menu actions merge the
 * songs of all selected playlists into one list, and getLabel gives section labels that follow the
 * current playlist sort order.
 */
package playlists

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.App
import app.ixtatra.player.db.PlaylistWithSongs
import app.ixtatra.player.helper.menu.SongsMenuHelper
import app.ixtatra.player.util.MusicUtil
import app.ui.feed.FeedItemHolder
import base.MultiSelectAdapter
import callbacks.PlaylistClickListener
import com.bumptech.glide.e_2
import com.muzzik.apk.R
import covers.PlaylistCover
import imaging.ImageLoader
import ui.popup.LabelProvider
import imaging.ImageRequest
import settings.AlbumCoverController
import app.ui.theme.ThemeTintHelper

class PlaylistAdapter(
    override val fragment: FragmentActivity,
    var dataSet: List<PlaylistWithSongs>,
    var layoutRes: Int,
    val listener: PlaylistClickListener
) :
    MultiSelectAdapter(
        fragment, R.menu.menu_playlists_selection
    ), LabelProvider {

    /**
     * Stable ids come from playlist ids through getItemId, so RecyclerView keeps item identity
     * across dataset changes.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): kotlin.Long {
        return dataSet[position].playlist.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PlaylistViewHolder
        val playlist = dataSet[position]

        // Checked rows are shown activated, and their menu button is hidden below.
        holder.itemView.isActivated = isChecked(dataSet[position])

        if (holder.titleView != null) {
            // An empty playlist name falls back to a dash, so the title is never blank.
            holder.titleView!!.text = playlist.playlist.name.ifEmpty { "-" }
        }

        if (holder.textView != null) {
            holder.textView!!.text =
                MusicUtil.playlistInfo(fragment, e_2.toSongs(playlist.songs))
        }

        if (holder.menuButton != null) {
            holder.menuButton!!.visibility = if (isChecked(dataSet[position])) View.GONE else View.VISIBLE
        }

        // Only the list layout gets a padded, tinted icon; every other layout loads the playlist
        // cover, with default album art as the placeholder.
        if (layoutRes == R.layout.item_list) {
            if (holder.imageView != null) {
                // Converts 8dp to pixels with rounding: at density 2.0, 8*2+0.5 = 16.5, which
                // truncates to 16 px.
                val imageViewPadding = (8 * fragment.resources.displayMetrics.density + 0.5f).toInt()
                holder.imageView!!.setPadding(
                    imageViewPadding,
                    imageViewPadding,
                    imageViewPadding,
                    imageViewPadding
                )
            }
            if (holder.imageView != null) {
                val context: Context = fragment
                val array: TypedArray = context
                    .theme
                    .obtainStyledAttributes(intArrayOf(android.R.attr.colorControlNormal))
                // Black is kept as the fallback if the theme's colorControlNormal can't be read.
                var iconColor = Color.BLACK
                try {
                    iconColor = array.getColor(
                        0,
                        0
                    )
                } catch (e: Exception) {
                    // keep the default color
                }
                // The TypedArray is recycled once the color is read and before the icon is tinted.
                array.recycle()
                holder.imageView!!.setImageDrawable(
                    ThemeTintHelper.getTintedDrawable(
                        context,
                        R.drawable.ic_playlist_play,
                        iconColor
                    )
                )
            }
        } else {
            (ImageLoader.with(fragment)
                .load(PlaylistCover(playlist))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(
                    androidx.core.content.ContextCompat.getDrawable(
                        App.instance!!,
                        R.drawable.default_album_art
                    )
                ) as ImageRequest<Drawable>)
                .into((holder.imageView)!!)
        }
    }

    /**
     * Every row is inflated from the same layoutRes, so all rows share one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaylistViewHolder(
            LayoutInflater.from(fragment)
                .inflate(layoutRes, parent, false)
        )
    }

    inner class PlaylistViewHolder(itemView: View) :
        FeedItemHolder(itemView, false) {

        /**
         * The menu button hands this adapter and holder to MenuButtonClickListener; the card
         * container is made flat and transparent.
         */
        init {
            if (menuButton != null) {
                menuButton!!.setOnClickListener(MenuButtonClickListener(this@PlaylistAdapter, this))
            }
            if (imageTextContainer != null) {
                imageTextContainer!!.setCardElevation(0.0f)
                imageTextContainer!!.setCardBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun onClick(v: View) {
            // In selection mode a tap toggles the row's check. Otherwise the row gets the
            // "playlist" transition name before the listener receives the playlist and view.
            if (isInSelectionMode()) {
                toggleChecked(bindingAdapterPosition)
            } else {
                itemView.transitionName = "playlist"
                listener.onPlaylistClick(dataSet[bindingAdapterPosition], itemView)
            }
        }

        /**
         * A long press toggles the row's check and returns true to consume the event.
         */
        override fun onLongClick(view: View): Boolean {
            toggleChecked(bindingAdapterPosition)
            return true
        }
    }

    /**
     * Merges the songs of every selected playlist, in selection order, into one list, so the
     * chosen menu action applies to all of them; songs shared between playlists are kept twice.
     */
    override fun onMenuAction(menuItem: MenuItem, selection: List<Any>) {
        val id = menuItem.itemId
        val songs =
            ArrayList<app.ixtatra.player.model.Song>()
        for (each in selection as ArrayList<PlaylistWithSongs>) {
            songs.addAll(e_2.toSongs(each.songs))
        }
        SongsMenuHelper.handleMenuClick(fragment, songs, id)
    }

    override fun getLabel(position: Int): String {
        // Name sorts label by playlist name and song-count sorts by count (12 songs gives "12").
        // Any other order returns an empty label without calling sectionName.
        val label = when (AlbumCoverController.playlistSortOrder()) {
            MediaStore.Audio.Playlists.DEFAULT_SORT_ORDER -> dataSet[position].playlist.name
            MediaStore.Audio.Playlists.DEFAULT_SORT_ORDER + " DESC" -> dataSet[position].playlist.name
            "playlist_song_count" -> dataSet[position].songs.size.toString()
            "playlist_song_count DESC" -> dataSet[position].songs.size.toString()
            else -> return ""
        }
        return MusicUtil.sectionName(label, false)
    }

    override fun getItemCount(): kotlin.Int {
        return dataSet.size
    }

    /**
     * Exposes the PlaylistWithSongs at index i as an untyped item for the base adapter.
     */
    override fun getItem(i: Int): Any {
        return dataSet[i]
    }

    companion object {
        const val NO_POSITION = 0
    }

}
