/*
 * Base activity built around a bottom-sheet panel that shows a mini player when collapsed and
 * hosts a player fragment when expanded. onCreate inflates the layout, routes sheet states and
 * slides to the open panel hooks, binds MusicService and registers a broadcast receiver; onDestroy
 * undoes both and clears the service from MusicPlayerRemote. The bound service is published
 * through MusicPlayerRemote, whose current song gives the mini player its title. Subclasses can
 * override onPanelCollapsed, onPanelExpanded and onPanelSlide.
 */
package app.ixtatra.player.activities.base

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import app.ixtatra.player.App
import app.ixtatra.player.fragments.NowPlayingScreen
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment
import app.ixtatra.player.fragments.player.full.FullPlayerFragment
import app.ixtatra.player.fragments.player.gradient.GradientPlayerFragment
import app.ixtatra.player.helper.MusicPlayerRemote
import app.ixtatra.player.service.MusicService
import app.ui.misc.applyColor
import callbacks.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.muzzik.apk.R
import prefs.PreferenceUtil
import u2.AbsBaseActivity
import u2.PanelAnimatorListener
import u2.PanelLayoutListener
import viewbinding.SlidingMusicPanelBinding

/** Hosts the screens above a bottom-sheet music panel (the mini player when collapsed). */
abstract class AbsSlidingMusicPanelActivity : AbsBaseActivity() {
    lateinit var binding: SlidingMusicPanelBinding
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Read from preferences on every access, so each expansion follows the current setting.
     */
    val nowPlayingScreen: NowPlayingScreen get() = PreferenceUtil.nowPlayingScreen
    var panelColor: Int = 0
    var shownColor: Int = 0
    private var colorAnimator: ValueAnimator? = null

    /** Hands the bound MusicService to MusicPlayerRemote while the activity is bound to it. */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type gives null, which leaves MusicPlayerRemote without a
            // service.
            MusicPlayerRemote.musicService = (service as? MusicService.MusicBinder)?.service
            // Refreshes the title as soon as the service is bound instead of waiting for the next
            // song-change broadcast.
            updateMiniPlayer()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            MusicPlayerRemote.musicService = null
        }
    }

    /**
     * Shows the new song in the mini player when the service changes it; when a now-playing option is switched on,
     * the panel comes back down to the mini player.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The only other action the filter admits is META_CHANGED, which refreshes the title.
            if (intent.action == App.NOW_PLAYING_PREFERENCE_ENABLED) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            else updateMiniPlayer()
        }
    }

    override val requiredPermissions: Array<String>
        get() = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storageDeniedMessage = getString(R.string.permission_external_storage_denied)
        binding = SlidingMusicPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // behavior must be set before the receiver is registered below, because the receiver,
        // onBackPressed and getPanelState all read it.
        behavior = BottomSheetBehavior.from<View>(binding.slidingPanel)
        // The peek height equals the mini player height, so the collapsed sheet shows exactly the
        // mini player.
        behavior.setPeekHeight(resources.getDimensionPixelSize(R.dimen.mini_player_height))
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled collapsed and expanded states are handled; dragging, settling
                // and hidden states reach no hook.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> onPanelCollapsed()
                    BottomSheetBehavior.STATE_EXPANDED -> onPanelExpanded()
                }
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded and goes negative while
            // hiding; onPanelSlide clamps it to 0..1.
            override fun onSlide(bottomSheet: View, slideOffset: Float) = onPanelSlide(slideOffset)
        })
        binding.slidingPanel.viewTreeObserver.addOnGlobalLayoutListener(PanelLayoutListener(this))
        binding.miniPlayerTitle.setOnClickListener { expandPanel() }
        panelColor = getColor(R.color.panel_color)
        applyColor(panelColor)
        if (!hasAllPermissions) requestPermissions(permissions, 100)
        // Binding is asynchronous, so MusicPlayerRemote.musicService stays null until
        // onServiceConnected runs; BIND_AUTO_CREATE creates the service if it is not running.
        bindService(Intent(this, MusicService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        val filter = IntentFilter(MusicService.META_CHANGED).apply { addAction(App.NOW_PLAYING_PREFERENCE_ENABLED) }
        // From API 33, RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; older versions
        // register without the flag.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED) else registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        unbindService(serviceConnection)
        // Cleared here because unbindService does not trigger onServiceDisconnected, so the
        // connection would not clear it.
        MusicPlayerRemote.musicService = null
        super.onDestroy()
    }

    fun getPanelState(): Int = behavior.state

    /** Back collapses the expanded panel to the mini player first. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back on an expanded panel only collapses it; otherwise normal back handling runs.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        else super.onBackPressed()
    }

    fun expandPanel() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Collapsing restores the mini player to full opacity, as if the offset were 0.
     */
    open fun onPanelCollapsed() = onPanelSlide(0f)

    /** The expanded panel shows the player the now-playing setting selects, and takes the players' accent colour. */
    open fun onPanelExpanded() {
        // Normal, Peek and any other value besides Classic and Gradient get the full player.
        val player = when (nowPlayingScreen) {
            NowPlayingScreen.Classic -> ClassicPlayerFragment()
            NowPlayingScreen.Gradient -> GradientPlayerFragment()
            else -> FullPlayerFragment()
        }
        // Each expansion replaces the fragment with a new instance of the selected player.
        supportFragmentManager.beginTransaction().replace(R.id.player_fragment_container, player).commit()
        CallbackDispatcher(this, 2).onChanged(code.name.monkey.appthemehelper.ThemeStore.accentColor(this))
    }

    fun updateMiniPlayer() {
        // With no current song the title falls back to the not-playing text.
        binding.miniPlayerTitle.text = MusicPlayerRemote.currentSong?.title ?: getString(R.string.not_playing)
    }

    /** The mini player fades out as the panel opens. */
    open fun onPanelSlide(offset: Float) {
        // Offset 0.25 gives alpha 0.75; out-of-range offsets are clamped, so 1.3 gives 0 and -0.5
        // gives 1.
        binding.miniPlayerTitle.alpha = 1f - offset.coerceIn(0f, 1f)
    }

    /** Animates the panel from the colour shown now to panelColor. */
    fun applyPanelColor() {
        // Cancelling the running animator keeps two animations from updating the panel at once;
        // the new one runs from shownColor to panelColor over 300 ms.
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator.ofArgb(shownColor, panelColor).apply {
            duration = 300L
            addUpdateListener(PanelAnimatorListener(this@AbsSlidingMusicPanelActivity, 0))
            start()
        }
    }
}
