/*
 * Routes callbacks from LiveData observers, activity results, Rx consumers and functions, window
 * insets, preferences, ExoPlayer listener events, codec scoring and crash breadcrumbs to behaviour
 * bound to one `target` object. The two constructor values are the only state. Most overrides cast
 * `target` to the concrete type they need. Methods that serve several uses branch on `kind`, and
 * an else branch takes every unmatched value. A caller must pair each kind with a target of the
 * matching type and register the instance under the interface whose method handles that kind, or
 * the callback fails at the cast.
 */
package callbacks

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.preference.Preference

import adapter.SongAdapter

import app.ixtatra.player.App
import app.ixtatra.player.activities.ActivityActionDispatcher
import app.ixtatra.player.activities.base.AbsSlidingMusicPanelActivity
import app.ixtatra.player.db.SongEntity
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment
import app.ixtatra.player.fragments.artists.AbsArtistDetailsFragment
import app.ixtatra.player.fragments.backup.BackupFragment
import app.ixtatra.player.fragments.genres.GenreDetailsFragment
import app.ixtatra.player.fragments.other.ChartFragment
import app.ixtatra.player.fragments.player.full.FullPlayerFragment
import app.ixtatra.player.fragments.player.gradient.GradientPlayerFragment
import app.ixtatra.player.fragments.preview.PreviewDialogFragment
import app.ixtatra.player.fragments.search.SearchFragment
import app.ixtatra.player.fragments.settings.AudioSettings
import app.ixtatra.player.fragments.settings.NotificationSettingsFragment
import app.ixtatra.player.fragments.settings.OtherSettingsFragment
import app.ixtatra.player.fragments.settings.ThemeSettingsFragment
import app.ixtatra.player.fragments.songs.SongsFragment
import app.ixtatra.player.model.Artist
import app.ixtatra.player.model.Song
import app.ixtatra.player.util.CustomArtistImageUtil

import code.name.monkey.appthemehelper.ThemeStore

import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.s_2
import com.google.android.exoplayer2.source.i_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.muzzik.apk.R

import extensions.navigationBarHeight

import imaging.ImageLoader
import artistimage.ArtistImage

import io.reactivex.rxjava3.functions.Consumer

import java.util.Collections

import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import listeners.ButtonClickDispatcher
import listeners.ClickDispatcher
import listeners.ViewClickDispatcher

import navigation.NavigationUtil

import org.schabi.newpipe.extractor.MediaFormat
import org.schabi.newpipe.extractor.stream.StreamInfo

import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.HandlerWrapper
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util

import search.SearchAdapter

import settings.AlbumCoverController
import media.IdUtils

import w7.d0_2

import zb.g_2

/**
 * Both properties are read-only. Every branch that reads target casts it to a non-null type, so a
 * null target fails on the first such callback.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, Observer<Any?>, ActivityResultCallback<Any?>, Consumer<Any>, OnApplyWindowInsetsListener, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, zb.c<Any?>, sync.Guard.Section, ListenerSet.IterationFinishedEvent<Any?>, ListenerSet.Event<Any?>, MediaCodecUtil.ScoreProvider<Any?>, z7.e_2.a_2, BreadcrumbSource<Any?>, io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Action, io.reactivex.functions.Predicate<Any?> {

    /**
     * Kind 4 passes the result, as an ActivityResult, to AbsArtistDetailsFragment. Every other
     * kind treats it as a nullable Uri for BackupFragment.onBackupUri.
     */
    override fun onActivityResult(t: Any?) {
        when (kind) {
            4 -> AbsArtistDetailsFragment.onImageResult(target as AbsArtistDetailsFragment, t as ActivityResult)
            else -> BackupFragment.onBackupUri(target as BackupFragment, t as Uri?)
        }
    }

    /**
     * Kind 7 hands a loaded list to ChartFragment. Any other kind treats the value as a StreamInfo
     * for PreviewDialogFragment, collects its M4A audio contents, and either calls e0 or builds a
     * player and fills the dialog's views.
     */
    override fun accept(t: Any) {
        when (kind) {
            7 -> ChartFragment.onChartLoaded(target as ChartFragment, t as ArrayList<*>)
            else -> {
                val previewDialogFragment = target as PreviewDialogFragment
                val info = t as StreamInfo
                previewDialogFragment.streamInfo = info
                // This loop keeps only streams whose format id equals M4A's. Nothing here clears
                // the list first, so index 0 below is whichever entry was added first.
                for (audio in info.getAudioStreams()) {
                    if (audio.getFormatId() == MediaFormat.M4A.id) {
                        previewDialogFragment.listOfAudioBytesToShow.add(audio.getContent())
                    }
                }
                // With no M4A stream, no player is created and the fragment's player field is not
                // assigned here.
                if (previewDialogFragment.listOfAudioBytesToShow.isEmpty()) {
                    previewDialogFragment.e0()
                } else {
                    // builds the player and hands it the first M4A stream
                    val builder = w7.l_2(previewDialogFragment.requireContext())
                    // checkState throws IllegalStateException when builder.r is already true.
                    // Setting r afterwards makes a second check on this builder throw.
                    com.google.android.exoplayer2.util.Assertions.checkState(!builder.r)
                    builder.r = true
                    val player = com.google.android.exoplayer2.j_2(builder)
                    previewDialogFragment.player = player
                    val url = previewDialogFragment.listOfAudioBytesToShow[0]
                    val itemBuilder = com.google.android.exoplayer2.MediaItem.Builder()
                    // A null url gives the item a null uri instead of passing null to Uri.parse.
                    itemBuilder.uri = if (url == null) null else Uri.parse(url)
                    // The list holds a single item, so each loop below runs once, giving one
                    // source and one holder.
                    val mediaItems = Collections.singletonList(itemBuilder.build())
                    player.k0()
                    val mediaSources = ArrayList<Any?>()
                    for (index in mediaItems.indices) {
                        // Items are mapped through player.q.b in order, so sources match items
                        // index for index.
                        mediaSources.add(player.q.b(mediaItems[index]))
                    }
                    player.k0()
                    player.U()
                    player.L()
                    // G is incremented before the playlist changes. When o already has entries, b0
                    // receives its size before the new holders are inserted from index 0.
                    player.G++
                    if (!player.o.isEmpty()) {
                        player.b0(player.o.size)
                    }
                    val holders = ArrayList<s_2.c>()
                    for (index in mediaSources.indices) {
                        // Each holder is kept for the message to the internal player. A matching
                        // entry built from holder.b and holder.a.G goes into o at the same index.
                        val holder = s_2.c(mediaSources[index] as i_2, player.p)
                        holders.add(holder)
                        player.o.add(index, com.google.android.exoplayer2.j_2.d_2(holder.b, holder.a.G))
                    }
                    // M and o must both be updated before the timeline is built from them.
                    player.M = player.M.e(holders.size)
                    val timeline = d0_2(player.o, player.M)
                    // The requested index here is -1, so the throw needs s() to be false and x to
                    // be at most -1.
                    if (!timeline.s() && -1 >= timeline.x) {
                        throw IllegalSeekPositionException()
                    }
                    val windowIndex = timeline.c(player.F)
                    val playbackInfo = player.Y(player.d0, timeline, player.Z(timeline, windowIndex, -9223372036854775807L))
                    var playbackState = playbackInfo.e
                    // The state from playbackInfo is kept when windowIndex is -1 or the state is
                    // 1. Otherwise it becomes 2 if s() is false and the index is below x, else 4.
                    // For example, index 0, state 3, s() false and x = 1 give 2.
                    if (windowIndex != -1 && playbackState != 1) {
                        if (!timeline.s() && windowIndex < timeline.x) {
                            playbackState = 2
                        } else {
                            playbackState = 4
                        }
                    }
                    val newPlaybackInfo = playbackInfo.e(playbackState)
                    val internalPlayer = player.k_3
                    val startPosition = Util.msToUs(-9223372036854775807L)
                    val shuffleOrder = player.M
                    // The holders, shuffle order, window index and start position are packed into
                    // one message and posted with code 17 to the handler z of k_3.
                    val handler = internalPlayer.z
                    val message = com.google.android.exoplayer2.l_2.a_2(holders, shuffleOrder, windowIndex, startPosition, null)
                    (handler as HandlerWrapper).obtainMessage(17, message).sendToTarget()
                    // The fifth argument is true only when d0.b.a differs from newPlaybackInfo.b.a
                    // and d0.a.s() is false.
                    player.i0(newPlaybackInfo, 0, 1, false, !player.d0.b.a.equals(newPlaybackInfo.b.a) && !player.d0.a.s(), 4, player.T(newPlaybackInfo), -1)
                    val foregroundPlayer = previewDialogFragment.player
                    foregroundPlayer.k0()
                    // Message 13 is posted only on the call that flips K from false to true. It is
                    // posted under the lock on the internal player, and only while Q is false and
                    // thread A is alive.
                    if (!foregroundPlayer.K) {
                        foregroundPlayer.K = true
                        val internal = foregroundPlayer.k_3
                        synchronized(internal) {
                            if (!internal.Q && internal.A.isAlive) {
                                (internal.z as HandlerWrapper).obtainMessage(13, 1, 0).sendToTarget()
                            }
                        }
                    }
                    previewDialogFragment.player.t()
                    val volumePlayer = previewDialogFragment.player
                    volumePlayer.k0()
                    // Clamping 1.0 into [0, 1] gives 1.0. X, c0 and event 22 are touched only when
                    // X differs, and c0 gets the volume scaled by z.g.
                    val volume = Util.constrainValue(1.0f, 0.0f, 1.0f)
                    if (volumePlayer.X != volume) {
                        volumePlayer.X = volume
                        volumePlayer.c0(1, 2, volumePlayer.z.g * volume)
                        volumePlayer.l.sendEvent(22, w7.q_2(volume))
                    }
                    (previewDialogFragment._binding!!.progressSlider as com.google.android.exoplayer2.ui.PlayerControlView).setPlayer(previewDialogFragment.player)
                    // The accent color tints the four button images and the time bar's scrubber
                    // and played parts. The buffered and unplayed parts use fixed color resources.
                    val accentColor = ThemeStore.accentColor(previewDialogFragment.requireContext())
                    (previewDialogFragment._binding!!.stopButton as android.widget.ImageView).setColorFilter(accentColor)
                    previewDialogFragment._binding!!.artworkImage.setColorFilter(accentColor)
                    previewDialogFragment._binding!!.thumbnail.setColorFilter(accentColor)
                    previewDialogFragment._binding!!.nextButton.setColorFilter(accentColor)
                    // The !! throws when the progressSlider layout has no exo_progress view.
                    val timeBar = previewDialogFragment._binding!!.progressSlider.findViewById<DefaultTimeBar>(R.id.exo_progress)!!
                    timeBar.setBufferedColor(ContextCompat.getColor(previewDialogFragment.requireContext(), R.color.exo_progress_buffer))
                    timeBar.setScrubberColor(accentColor)
                    timeBar.setPlayedColor(accentColor)
                    timeBar.setUnplayedColor(ContextCompat.getColor(previewDialogFragment.requireContext(), R.color.exo_progress_unplayed))
                    previewDialogFragment._binding!!.titleText.text = info.name
                    previewDialogFragment._binding!!.detailText.text = IdUtils.formatDuration(info.duration)
                    // Glide shows ic_audiotrack until the thumbnail URL loads into sheet.
                    Glide.with(previewDialogFragment.requireContext()).load(info.thumbnailUrl).placeholder(R.drawable.ic_audiotrack).into(previewDialogFragment._binding!!.sheet as android.widget.ImageView)
                    // Each button gets a different dispatcher class with its own kind number, all
                    // bound to this fragment. Each number must select the PreviewDialogFragment
                    // branch of its dispatcher.
                    previewDialogFragment._binding!!.nextButton.setOnClickListener(ClickDispatcher(previewDialogFragment, 23))
                    previewDialogFragment._binding!!.stopButton.setOnClickListener(ActivityActionDispatcher(previewDialogFragment, 26))
                    previewDialogFragment._binding!!.artworkImage.setOnClickListener(ViewClickDispatcher(previewDialogFragment, 29))
                    previewDialogFragment._binding!!.thumbnail.setOnClickListener(ButtonClickDispatcher(previewDialogFragment, 19))
                    // Once the player is set up, the controls are hidden, the container is shown
                    // and the bottom sheet is expanded.
                    previewDialogFragment._binding!!.playerControls.visibility = View.GONE
                    previewDialogFragment._binding!!.container.visibility = View.VISIBLE
                    BottomSheetBehavior.from(previewDialogFragment._binding!!.downloadButton).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * The throwable is passed to callback.a, with non-Exception throwables such as Errors wrapped
     * in a RuntimeException. The empty Maybe is then returned, so the consumer of the result sees
     * no value.
     */
    override fun apply(p0: Any?): Any? {
        val callback = target as zb.h_2<*>
        val throwable = p0 as Throwable

        if (throwable is Exception) {
            callback.a(throwable)
        } else {
            callback.a(RuntimeException(throwable))
        }

        return io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE
    }

    /**
     * Kind 22 passes target, cast to a list, to onCues. Any other kind ignores target and calls
     * onPlayerReleased.
     */
    override fun invoke(t: Any?) {
        when (kind) {
            22 -> (t as com.google.android.exoplayer2.Player.Listener).onCues(target as List<Nothing>)
            else -> (t as com.google.android.exoplayer2.analytics.AnalyticsListener).onPlayerReleased()
        }
    }


    /**
     * requireActivity throws if AudioSettings is not attached when the preference is clicked.
     */
    override fun onPreferenceClick(preference: Preference) {
        val audioSettings = target as AudioSettings
        NavigationUtil.openEqualizer(audioSettings.requireActivity())
    }

    /**
     * c.a is called with 1 for each element of b.J(), in order. An empty result makes no calls,
     * and the method returns null either way.
     */
    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        for (context in initializer.b.J()) {
            initializer.c.a(context, 1)
        }
        return null
    }

    /**
     * Only while c is a DisabledBreadcrumbSource is the handler also added to d. With any other
     * source, d is left unchanged.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler<Any?>) {
        val be = target as AnalyticsDeferredProxy
        // Locking on be keeps the type check, the add to d and the forward to c atomic against
        // other callers that lock be. The handler reaches c whatever type c has.
        synchronized(be) {
            if (be.c is DisabledBreadcrumbSource)
                be.d.add(handler)
            be.c.registerBreadcrumbHandler(handler)

        }
    }

    /**
     * When q() is false nothing is written. When it is true, commit writes the flag synchronously
     * before returning.
     */
    override fun  f(task: g_2<Any?>) {
        val editor = target as SharedPreferences.Editor

        if (task.q()) {
            editor.putBoolean("do_not_show_again", true)
            editor.commit()
        }

    }

    /**
     * A codec that supports the target format scores 1 and one that does not scores 0. A
     * DecoderQueryException scores -1, below an unsupported codec.
     */
    override fun getScore(t: Any?): Int {
        val format = target as com.google.android.exoplayer2.Format
        val codecInfo = t as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
        return try { if (codecInfo.isFormatSupported(format)) 1 else 0 } catch(e: MediaCodecUtil.DecoderQueryException) { -1 }
    }


    /**
     * The flag set is wrapped in Player.Events for onEvents. target is not read.
     */
    override fun invoke(t: Any?, flags: FlagSet) {
        (t as com.google.android.exoplayer2.Player.Listener).onEvents(com.google.android.exoplayer2.Player.Events(flags))
    }

    /**
     * Kind 14 stores classic_notification, kind 15 hands the value to OtherSettingsFragment and
     * recreates its activity, and any other kind stores desaturated_color.
     */
    override fun onPreferenceChange(preference: Preference, t: Any?) {
        when (kind) {
            14 -> {
                val notificationSettingsFragment = target as NotificationSettingsFragment
                val classic = t as Boolean
                // apply updates the in-memory value at once and writes to disk later, so the
                // refresh that follows sees the new flag in memory.
                AlbumCoverController.preferences.edit().putBoolean("classic_notification", classic).apply()
                notificationSettingsFragment.updateNotificationSettings()
            }
            15 -> {
                val otherSettingsFragment = target as OtherSettingsFragment
                // A null new value throws here, before updatePreference runs.
                otherSettingsFragment.updatePreference(preference, t!!)
                // recreate runs only after updatePreference returns.
                otherSettingsFragment.requireActivity().recreate()
            }
            else -> {
                val themeSettingsFragment = target as ThemeSettingsFragment
                val desaturated = t as Boolean
                // The desaturated flag is written both to the theme-helper preferences file and to
                // the default preferences, so readers of either file agree.
                themeSettingsFragment.requireContext().getSharedPreferences("[[kabouzeid_app-theme-helper]]", Context.MODE_PRIVATE).edit().putBoolean("desaturated_color", desaturated).apply()
                AlbumCoverController.preferences.edit().putBoolean("desaturated_color", desaturated).apply()
                // The refresh runs after both preference files hold the new value in memory.
                themeSettingsFragment.updateThemeSettings()
            }

        }

    }



    /**
     * Each kind casts the value to what its target expects: 2 a color, 3 and 9 an artist, 6 and
     * else song lists, 8 song entities, 12 search items.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            2 -> {
                val slidingMusicPanelActivity = target as AbsSlidingMusicPanelActivity
                val color = t as Int
                slidingMusicPanelActivity.panelColor = color
                slidingMusicPanelActivity.applyPanelColor()
            }
            3 -> (target as AlbumDetailsFragment).showArtist(t as Artist)
            6 -> {
                val genreDetailsFragment = target as GenreDetailsFragment
                val songs = t as List<Song>
                // The indicator is hidden whether or not songs arrived. An empty result still
                // clears the adapter through emptyList.
                genreDetailsFragment._binding!!.progressIndicator.hide()
                if (songs.isNotEmpty()) {
                    genreDetailsFragment.songAdapter.updateSongs(songs)
                } else {
                    genreDetailsFragment.songAdapter.updateSongs(emptyList())
                }
            }
            8 -> {
                val songAdapter = target as SongAdapter
                val songEntities = t as List<SongEntity>
                // Entities are converted with e_2.toSong in order before they replace the
                // adapter's songs.
                songAdapter.updateSongs(songEntities.map { com.bumptech.glide.e_2.toSong(it) })

            }
            9 -> {
                val fullPlayerFragment = target as FullPlayerFragment
                val artist = t as Artist
                // An artist id of -1 skips loading, leaving the current image as it was.
                if (artist.id != -1L) {
                    // The custom file is loaded when the preference keyed by the artist's file
                    // name is true. Otherwise, including when the key is absent, an ArtistImage
                    // model is loaded.
                    val myRequestBuilder = ImageLoader.with(fullPlayerFragment.requireActivity()).load(
                        if (!CustomArtistImageUtil.getInstance(App.instance!!).preferences.getBoolean(CustomArtistImageUtil.getFileName(artist), false)) ArtistImage(artist) else CustomArtistImageUtil.getFile(artist)
                    ).artistImageOptions(artist)
                    myRequestBuilder.into(fullPlayerFragment._binding!!.artistImage)
                }
            }
            12 -> {
                val searchFragment = target as SearchFragment
                val items = t as List<Any>
                // An empty result replaces the items with a new empty list, clearing the adapter.
                if (items.isNotEmpty()) {
                    searchFragment.searchAdapter.updateItems(items)
                } else {
                    searchFragment.searchAdapter.updateItems(ArrayList())
                }
            }
            else -> {
                // A null adapter makes the ?. calls skip the update, but a non-SongAdapter adapter
                // throws at the cast.
                val songsFragment = target as SongsFragment
                val songs = t as List<Song>
                if (songs.isNotEmpty()) {
                    (songsFragment.adapter as SongAdapter?)?.updateSongs(songs)
                } else {
                    (songsFragment.adapter as SongAdapter?)?.updateSongs(emptyList())
                }
            }

        }

    }

    /**
     * The navigation bar height is stored in bottomInset and replaces the view's bottom padding.
     * The same insets are returned, so they still reach child views.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat? {
        val gradientPlayerFragment = target as GradientPlayerFragment
        val navigationBarSize = navigationBarHeight(windowInsetsCompat)
        gradientPlayerFragment.bottomInset = navigationBarSize
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarSize)
        return windowInsetsCompat
    }


    /**
     * Setting the flag twice gives the same result as setting it once.
     */
    override fun run() {
        (target as messaging.DisplayCallbacks).impressed = true
    }

     /**
      * The campaign passes at once when k.b is true. Otherwise its start and end come from the
      * vanilla or experimental payload, and any other payload case fails.
      */
     override fun test(t: Any?): Boolean {
        val thickContent = t as ThickContent
        val target = target as hf.c0_2

        if(target.k.b) return true

        val startTime: Long
        val endTime: Long
        if (thickContent.D() == ThickContent.PayloadCase.VANILLA_PAYLOAD) {
            startTime = thickContent.G().C()
            endTime = thickContent.G().z()
        } else if (thickContent.D() == ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
            startTime = thickContent.B().C()
            endTime = thickContent.B().z()
        } else {
            return false
        }

        // the campaign passes only strictly between its start and end time
        val now = target.d.a()
        return now > startTime && now < endTime

    }

}
