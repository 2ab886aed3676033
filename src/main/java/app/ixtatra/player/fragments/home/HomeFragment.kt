/*
 * Builds the home screen binding by hand from fragment_home. `onViewCreated` wires each header
 * shortcut to one of four listener classes, each with kind 0 or 1, and the toolbar menu to
 * onMenuItemClick. Menu items open screens through MainActivity.open, so the host must be
 * MainActivity. The rate item starts the in-app review flow, and the binding is held only while
 * the view exists.
 */
package app.ixtatra.player.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ixtatra.player.activities.MainActivity
import app.ixtatra.player.fragments.backup.BackupFragment
import app.ixtatra.player.fragments.folder.FoldersFragment
import app.ixtatra.player.fragments.playlists.PlaylistsFragment
import app.ixtatra.player.fragments.settings.SettingsFragment
import callbacks.CallbackDispatcher
import com.google.android.play.core.review.ReviewManagerFactory
import com.muzzik.apk.R
import home.HomeActionListener
import home.HomeClickListener
import home.HomeErrorListener
import home.HomeNavListener
import home.HomeSongListener
import settings.AlbumCoverController
import viewbinding.HeaderLayout
import viewbinding.HomeBinding

/** The home page: a header of shortcuts, each handing its action to MainActivity. */
class HomeFragment : Fragment() {
    var binding: HomeBinding? = null

    /**
     * The cast throws ClassCastException when the host is another activity.
     */
    fun getMainActivity(): MainActivity = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_home, container, false)
        // This local finder takes its type parameter from the HomeBinding parameter each call
        // fills. The !! makes a missing id throw at once instead of putting null into the binding.
        fun <T : View> f(id: Int): T = v.findViewById<T>(id)!!
        binding = HomeBinding(
            v as androidx.coordinatorlayout.widget.CoordinatorLayout, f(R.id.app_bar), f(R.id.title_text), f(R.id.scroll_view),
            f(R.id.content_layout), HeaderLayout.bind(f(R.id.header)), f(R.id.image_layout), f(R.id.toolbar)
        )
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = binding!!.header.root
        // This throws when the header lacks the id, so every shortcut wired below must exist in
        // the header layout.
        fun on(id: Int, listener: View.OnClickListener) = header.findViewById<View>(id)!!.setOnClickListener(listener)
        on(R.id.home_now_playing, HomeNavListener(this, 0))
        on(R.id.home_player, HomeNavListener(this, 1))
        on(R.id.home_sleep_timer, HomeClickListener(this, 0))
        on(R.id.home_cover_style, HomeClickListener(this, 1))
        on(R.id.home_profile, HomeActionListener(this, 0))
        on(R.id.home_restore, HomeActionListener(this, 1))
        on(R.id.home_play_pause, HomeErrorListener(this, 0))
        on(R.id.home_online_search, HomeErrorListener(this, 1))
        on(R.id.home_songs, HomeSongListener(this, 0))
        on(R.id.home_charts, HomeSongListener(this, 1))
        // The menu must be inflated before the click listener can receive any of its items.
        binding!!.toolbar.inflateMenu(R.menu.menu_home)
        binding!!.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    /** The toolbar menu: the screens that no shortcut opens, and the rate prompt. */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Every listed item returns true; only ids not listed return false, which leaves the click
        // to other handlers. The folders screen opens without arguments, so it starts at the
        // stored start directory.
        when (item.itemId) {
            R.id.action_playlists -> getMainActivity().open(PlaylistsFragment())
            R.id.action_folders -> getMainActivity().open(FoldersFragment())
            R.id.action_backup -> getMainActivity().open(BackupFragment())
            R.id.action_settings -> getMainActivity().open(SettingsFragment())
            R.id.action_rate -> rate()
            else -> return false
        }
        return true
    }

    /** Starts the store's review flow; once it has run, the prompt is marked as not to be shown again. */
    private fun rate() {
        val reviews = ReviewManagerFactory.create(requireContext())
        // The activity and an editor of AlbumCoverController.preferences are passed on to
        // CallbackDispatcher with kind 0.
        reviews.requestReviewFlow().s { reviews.launchReviewFlow(requireActivity(), it) }
            .b(requireActivity(), CallbackDispatcher(AlbumCoverController.preferences.edit(), 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
