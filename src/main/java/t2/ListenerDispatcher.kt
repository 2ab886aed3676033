/*
 * Routes many unrelated callbacks through one object: each instance pairs a target with a type
 * code, and each interface method casts target to the class it expects before acting on it. Only
 * accept, onPreferenceChange, handle and onChanged read type, and each lets its else branch cover
 * every code not listed. The jobs handled include writing lyrics to a file, filling and counting
 * downloads, reacting to settings, rendering album and playlist screens, logging in-app message
 * impressions, wiring analytics into breadcrumbs, and player and extractor glue. Nothing is stored
 * beyond the two constructor values, so a target of the wrong class fails with a
 * ClassCastException at the first cast.
 */
package t2

import android.app.Activity
import android.content.Context
import android.database.MatrixCursor
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.preference.Preference
import app.ixtatra.player.App
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment
import app.ixtatra.player.fragments.lyrics.LyricsFragment
import app.ixtatra.player.fragments.other.ChartFragment
import app.ixtatra.player.fragments.other.DownloadFragment
import app.ixtatra.player.fragments.playlists.PlaylistDetailsFragment
import app.ixtatra.player.fragments.preview.PreviewDialogFragment
import app.ixtatra.player.fragments.search.SearchFragment
import app.ixtatra.player.fragments.settings.NowPlayingSettingsFragment
import app.ixtatra.player.fragments.settings.PersonalizeSettingsFragment
import app.ixtatra.player.fragments.settings.ThemeSettingsFragment
import app.ixtatra.player.network.model.LastFmAlbum
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageOnlyMessage
import com.google.firebase.inappmessaging.model.ModalMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.muzzik.apk.R
import settings.AlbumCoverController
import hf.c0_2
import hf.k0_2
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.fuseable.FuseToObservable
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFlatMap
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.functions.Consumer
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ScheduledFuture
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import jf.q_2
import api.ApiState
import l7.s_2
import s7.o_2
import u2.AbsBaseActivity

/**
 * Implements several callback interfaces in one class; [type] picks the behaviour
 * where one method serves more than one kind of [target].
 */
class ListenerDispatcher(
    val target: Any,
    val type: Int
) :
    NestedScrollView.OnScrollChangeListener, Observer<Any?>, ActivityResultCallback<ActivityResult>, Consumer<Any>, KeyboardVisibilityEventListener,
    Preference.OnPreferenceChangeListener, g5.c.a_2, sync.Guard.Section, ListenerSet.Event<Any?>, BinarySearchSeeker.SeekTimestampConverter, ExtractorsFactory, AccessibilityViewCommand,
    l0.d_2, Deferred.DeferredHandler<Any?>, zb.a_2<Any?, Any?>, io.reactivex.functions.Action, io.reactivex.functions.Function<Any?, Any?>, zb.d_2<Any?>,
    ki.f_2<Any?>, zb.e_2, zb.c<Any?> {

    /**
     * After the launched activity returns, the fragment's syncedLyrics text is written into
     * syncedFileUri, but only for RESULT_OK; any other result code leaves the file untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as LyricsFragment
        if (result.resultCode == Activity.RESULT_OK) {
            val contentResolver = fragment.requireContext().contentResolver
            // openOutputStream may return null, and the safe call then skips the write. use closes
            // the stream even if a write throws. The channel is truncated to zero first so that a
            // text shorter than the old file leaves no trailing old bytes.
            contentResolver.openOutputStream(fragment.syncedFileUri)?.use {
                (it as FileOutputStream).channel.truncate(0)
                // Kotlin's toByteArray encodes as UTF-8 by default.
                val data = fragment.syncedLyrics.toByteArray()
                it.write(data)
                it.flush()
            }
        }
    }

    /**
     * type 3 shows a long load-failed toast on the chart, 5 turns a keyword list into download
     * suggestions, and any other code completes a preview download; value is read only in case 5.
     */
    override fun accept(value: Any) {
        when (type) {
            3 -> { // Chart
                val fragment = target as ChartFragment
                com.bumptech.glide.e_2.showToast(fragment, R.string.error_load_failed, Toast.LENGTH_LONG)
            }
            5 -> { // Download suggestions
                val fragment = target as DownloadFragment
                val downloadKeywords = value as List<String>
                uj.j_2.X1(uj.j_2.a2(downloadKeywords))
                // suggestions keeps every keyword, while the cursor built below holds at most ten.
                fragment.suggestions.clear()
                fragment.suggestions.addAll(downloadKeywords)
                val adapter = fragment.suggestionAdapter!!
                // At most the first ten keywords become suggestion rows
                val cursor = MatrixCursor(arrayOf("_id", "suggestion"))
                // The loop still visits every index but adds a row only below ten, and _id starts
                // at 1. Example: 14 keywords give rows with _id 1 to 10 for indices 0 to 9, and
                // indices 10 to 13 are dropped.
                for (i in downloadKeywords.indices) {
                    if (i < 10) {
                        cursor.newRow()
                            .add("_id", i + 1)
                            .add("suggestion", downloadKeywords[i])
                    }
                }
                // The adapter gets the new cursor, and the notify call then redraws the visible
                // suggestion rows.
                adapter.changeCursor(cursor)
                adapter.notifyDataSetChanged()
            }
            else -> { // Preview download finished
                val fragment = target as PreviewDialogFragment
                (fragment._binding!!.completedLabel as com.google.android.material.progressindicator.CircularProgressIndicator).setProgress(100)
                // The UI moves to its finished state (full progress, stop button and completed
                // label hidden, previous button shown) before the download counting below.
                fragment._binding!!.stopButton.setVisibility(View.GONE)
                fragment._binding!!.previousButton.setVisibility(View.VISIBLE)
                fragment._binding!!.completedLabel.setVisibility(View.GONE)

                // Only an AbsBaseActivity host takes part in download counting; any other host
                // finishes the download at once.
                if (fragment.getActivity() is AbsBaseActivity) {
                    val baseActivity = fragment.getActivity() as AbsBaseActivity

                    // Increase download count
                    val prefsHelper = AlbumCoverController
                    val context = fragment.requireContext()
                    // The count is read, increased by one and written back with apply, which
                    // updates the in-memory SharedPreferences at once and the disk later.
                    val count = prefsHelper.getDownloadCount(context)
                    val editor = context.getSharedPreferences(androidx.preference.PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).edit()
                    editor.putLong("DOWNLOAD_COUNT", count + 1L)
                    editor.apply()

                    // Every downloadInterval-th download runs a RunnableDispatcher on the UI
                    // thread instead of finishing here. Example: with an interval of 5, counts 5,
                    // 10 and 15 take that branch, while 6 or 7 call finishDownload(true, true). An
                    // interval of zero makes the Long remainder throw ArithmeticException.
                    if (prefsHelper.getDownloadCount(fragment.requireContext()) % ApiState.Limits.downloadInterval == 0L) {
                        // If getActivity returns null at this point, the safe call skips the
                        // dispatch, and finishDownload is not called either.
                        fragment.getActivity()?.runOnUiThread(b0.RunnableDispatcher(baseActivity, fragment, 1))
                    } else {
                        fragment.finishDownload(true, true)
                    }
                } else {
                    fragment.finishDownload(true, true)
                }
            }
        }
    }

    /**
     * Content for which C() is true is returned at once as Maybe.just. Otherwise the campaign id
     * is looked up among the values from displayer.g's source. The Boolean result passes through a
     * success callback and the o_2.S filter, then is mapped with a callback built from
     * thickContent.
     */
    override fun apply(content: Any?): Any? {
        val displayer = target as c0_2
        val thickContent = content as CampaignProto.ThickContent
        if (thickContent.C()) {
            return Maybe.just(thickContent)
        }
        val contentExtractor = displayer.g
        // A VANILLA_PAYLOAD takes its id from G(); every other payload case takes it from B().
        // Both then read A().
        val campaignId = if (thickContent.D() == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
            thickContent.G().A()
        } else {
            thickContent.B().A()
        }
        val maybeSource = contentExtractor.a()
        val innerFlatten = o3.a_2.N
        val mapped = MaybeMap(maybeSource, innerFlatten)
        // A fusable Maybe is turned straight into an Observable; any other is wrapped in
        // MaybeToObservable.
        val observable = if (mapped is FuseToObservable<*>) {
            mapped.fuseToObservable()
        } else {
            MaybeToObservable(mapped)
        }
        val bufferSize = Flowable.BUFFER_SIZE
        // A maxConcurrency of Int.MAX_VALUE places no limit on concurrent inner sources, and
        // verifyPositive throws IllegalArgumentException for a value of zero or less.
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // A callable source is resolved at once instead of going through ObservableFlatMap, and a
        // null value takes the ObservableEmpty.INSTANCE branch.
        val flattened = if (observable is ScalarCallable<*>) {
            val scalar = observable.call()
            if (scalar == null) ObservableEmpty.INSTANCE else wi.i_2(scalar)
        } else {
            ObservableFlatMap(observable, bufferSize)
        }
        val filtered = wi.h_2(flattened, s_2.K)
        // A null campaign id fails here with NullPointerException before anything subscribes.
        Objects.requireNonNull(campaignId, "element is null")
        // EqualsPredicate compares each element with campaignId using equals.
        val isEqual = Functions.EqualsPredicate(campaignId)
        val anyMatch = wi.c(filtered, isEqual)
        val single = xi.a_2(anyMatch)
        Objects.requireNonNull(java.lang.Boolean.FALSE, "value is null")
        val fallback = SingleJust()
        val resumeFunction = Functions.JustValue(fallback)
        // If the upstream Single fails, SingleResumeNext subscribes to the fallback instead, so
        // the lookup error is not passed downstream.
        val resumed = SingleResumeNext(single, resumeFunction)
        val logged = SingleDoOnSuccess(resumed, ae.b_2(thickContent, 4))
        val matched = MaybeFilterSingle(logged, o_2.S)
        // The result completes empty when the filter rejects the Boolean; otherwise it emits the
        // value mapped from thickContent.
        return MaybeMap(matched, ae.b_2(thickContent, 0))
    }

    /**
     * g(0L) is called only when provider.g.b() is true, topicStore.h.a() is non-null and
     * topicStore.g is false. The field is read while holding the store's monitor, so the read is
     * ordered with any code that locks the same object.
     */
    override fun c(store: Any?) {
        val provider = target as FirebaseMessaging
        val topicStore = store as TopicsSubscriber
        if (provider.g.b() && topicStore.h.a() != null) {
            val syncRunning = synchronized(topicStore) {
                topicStore.g
            }
            if (!syncRunning) {
                topicStore.g(0L)
            }
        }
    }

    /**
     * Always returns a one-element array, and the test b(format) on f9.i_2.a picks which extractor
     * fills it.
     */
    override fun createExtractors(): Array<Extractor> {
        val format = target as com.google.android.exoplayer2.Format
        val factory = f9.i_2.a
        return arrayOf<Extractor>(
            if (factory.b(format)) f9.j_2(factory.a(format), format)
            else com.google.android.exoplayer2.source.d_2.b_2(format)
        )
    }

    /**
     * When the soft keyboard opens, both popups are hidden; when it closes, both are shown again.
     * The !! throws NullPointerException if _binding is null.
     */
    override fun onVisibilityChanged(open: Boolean) {
        val fragment = target as SearchFragment
        if (open) {
            fragment._binding!!.keyboardPopup.setVisibility(View.GONE)
            fragment._binding!!.downloadPopup.setVisibility(View.GONE)
        } else {
            fragment._binding!!.keyboardPopup.show()
            fragment._binding!!.downloadPopup.show()
        }
    }

    /**
     * When q() is true, the task's m() goes to the callback's d; otherwise its l() goes to c, and
     * !! requires l() to be non-null. The return value is always null.
     */
    override fun j(task: zb.g_2<Any?>): Any? {
        val callback = target as zb.h_2<Any?>
        if (task.q()) {
            callback.d(task.m())
        } else {
            callback.c(task.l()!!)
        }
        return null
    }

    /**
     * Type 9 calls App.onNowPlayingPreferenceEnabled only when the value is switched on. Type 10
     * hands the change to the fragment. Any other type registers lifecycle callbacks when the
     * value is switched on, then restarts the activity in both cases. A value that is not a
     * Boolean throws ClassCastException in cases 9 and else.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?) {
        when (type) {
            9 -> { // NowPlayingSettings
                val fragment = target as NowPlayingSettingsFragment
                if (newValue as Boolean) {
                    App.onNowPlayingPreferenceEnabled()
                }
            }
            10 -> { // PersonalizeSettings
                val fragment = target as PersonalizeSettingsFragment
                fragment.onPreferenceValueChanged(preference, newValue)
            }
            else -> { // ThemeSettings
                val fragment = target as ThemeSettingsFragment
                if (newValue as Boolean) {
                    val application = App.instance!!
                    val options = kc.c(kc.c.c_2())
                    application.registerActivityLifecycleCallbacks(kc.b_2.d_2(options))
                }
                fragment.restartActivity()
            }
        }
    }

    /**
     * Runs once the deferred provider is available. Type 19 connects the analytics connector to
     * crash breadcrumbs; any other type stores provider.get() in the target's field a.
     */
    override fun handle(provider: Provider<Any?>) {
        when (type) {
            19 -> {
                val indexer = target as AnalyticsDeferredProxy
                val logger = com.bumptech.glide.g_2.CRASHLYTICS_LOGGER
                logger.h("AnalyticsConnector now available.")
                val connector = provider.get() as AnalyticsConnector
                val s2 = androidx.appcompat.app.s_2(connector, 9)

                // Build listener
                val listener = CrashlyticsAnalyticsListener()

                // A listener is registered under origin "clx" first and then under "crash"; a null
                // handle means that origin refused it. Success only on the second try logs a
                // warning that the analytics SDK should be updated.
                var analyticsConnector: AnalyticsConnector.AnalyticsConnectorHandle? = connector.b("clx", listener)
                if (analyticsConnector == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
                    }
                    analyticsConnector = connector.b("crash", listener)
                    if (analyticsConnector != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
                    }
                }

                if (analyticsConnector != null) {
                    logger.h("Registered Firebase Analytics listener.")
                    val b = BreadcrumbAnalyticsEventReceiver(9)
                    val c = BlockingAnalyticsEventLogger(s2)

                    // Holding the proxy's monitor makes copying handlers from indexer.d onto the
                    // new receiver and the four field assignments one step for any code that locks
                    // the same object.
                    synchronized(indexer) {
                        for (item in indexer.d as ArrayList<BreadcrumbHandler<Any?>>) {
                            b.registerBreadcrumbHandler(item)
                        }
                        listener.b = b
                        listener.a = c
                        indexer.c = b
                        indexer.b = c
                    }
                } else {
                    logger.t("Could not register Firebase Analytics listener; a listener is already registered.", null)
                }
            }
            else -> {
                val registry = target as k0_2
                registry.a = provider.get()
            }
        }
    }

    override fun n(exception: Exception) {
        val emitter = target as ki.i_2
        emitter.b(exception)
        emitter.a()
    }

    /**
     * Type 1 renders album details from a load result, 4 replaces a song adapter's data, and any
     * other code shows playlist songs or an empty state.
     */
    override fun onChanged(result: Any?) {
        when (type) {
            1 -> { // AlbumDetails
                val fragment = target as AlbumDetailsFragment
                val loadingState = result as u4.Result
                // Loading and Error only write a log line; the UI changes only on Success.
                if (loadingState is u4.Result.Loading) {
                    ad.LogUtil.logD(fragment, "Loading")
                } else if (loadingState is u4.Result.Error) {
                    ad.LogUtil.logE(fragment, "Error")
                } else if (loadingState is u4.Result.Success) {
                    val album = loadingState.data as LastFmAlbum
                    if (album.album != null) {
                        // With no wiki, the about views keep their current visibility. Otherwise
                        // the title fills about_album_label with the album name, and the wiki HTML
                        // is rendered in legacy mode.
                        if (album.album.wiki != null) {
                            fragment._binding!!.fragmentAlbumContent.aboutAlbumText.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.aboutAlbumTitle.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.aboutAlbumTitle.setText(String.format(fragment.getString(R.string.about_album_label), album.album.name))
                            fragment._binding!!.fragmentAlbumContent.aboutAlbumText.setText(HtmlCompat.fromHtml(album.album.wiki.content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
                        }
                        // The stats show only for a non-empty listeners string. Example: "1520"
                        // becomes 1520.0f before formatCount. A listeners or playcount string that
                        // is not a number makes toFloat throw NumberFormatException.
                        if (album.album.listeners.length > 0) {
                            fragment._binding!!.fragmentAlbumContent.listeners.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.listenersLabel.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.scrobbles.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.scrobblesLabel.setVisibility(View.VISIBLE)
                            fragment._binding!!.fragmentAlbumContent.listeners.setText(u.c.formatCount(album.album.listeners.toFloat()))
                            fragment._binding!!.fragmentAlbumContent.scrobbles.setText(u.c.formatCount(album.album.playcount.toFloat()))
                        }
                    }
                }
            }
            4 -> { // DetailList
                val songAdapter = target as d3.SongAdapter
                songAdapter.swapData(result as List<Nothing>)
            }
            else -> { // PlaylistDetails
                val fragment = target as PlaylistDetailsFragment
                val songs = result as List<Nothing>
                val playlistSongs = com.bumptech.glide.e_2.toSongs(songs)
                // The progress indicator hides in both branches; an empty list leaves the adapter
                // as it was and shows the empty views instead.
                fragment._binding!!.progressIndicator.hide()
                if (!playlistSongs.isEmpty()) {
                    fragment.playlistSongAdapter.swapData(playlistSongs)
                } else {
                    fragment._binding!!.empty.setVisibility(View.VISIBLE)
                    fragment._binding!!.emptyText.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Logs an impression for the current in-app message, then hands the message to every
     * registered impression listener.
     */
    override fun run() {
        val controller = target as messaging.DisplayCallbacks
        val renderer = controller.metricsLogger
        val message = controller.inAppMessage
        // The impression is recorded only for a message that is not a test message. The callbacks below run in
        // either case.
        if (!message.campaignMetadata.isTestMessage) {
            // This callback fires only if the installation id lookup succeeds. The impression
            // event below is logged whether or not it does.
            renderer.installations.getId().addSuccessListener(a3.b_2(renderer, message, 10))
            val isNonAppOpenMessage: Boolean
            // An impression counts as a conversion only when no action is valid. A card needs both
            // its primary and secondary actions to be invalid, while modal, banner and image-only
            // messages check their single action. Example: a card with only a valid secondary
            // action gives false.
            if (message.messageType.name == "CARD") {
                val ccMessage = message as CardMessage
                isNonAppOpenMessage = !renderer.isValidAction(ccMessage.primaryAction) && !renderer.isValidAction(ccMessage.secondaryAction)
            } else if (message.messageType.name == "MODAL") {
                isNonAppOpenMessage = !renderer.isValidAction((message as ModalMessage).action)
            } else if (message.messageType.name == "BANNER") {
                isNonAppOpenMessage = !renderer.isValidAction((message as BannerMessage).action)
            } else if (message.messageType.name == "IMAGE_ONLY") {
                isNonAppOpenMessage = !renderer.isValidAction((message as ImageOnlyMessage).action)
            } else {
                // An unknown message type logs a warning and counts as no conversion.
                u.c.logw("Unable to determine if impression should be counted as conversion.")
                isNonAppOpenMessage = false
            }
            renderer.logEvent(message, "fiam_impression", isNonAppOpenMessage)
        }
        val callbackMap = renderer.listenerManager.impressionListeners
        // Each listener is submitted as its own task to ListenerManager.executor, so when and on
        // which thread it runs depends on that executor.
        for (callback in callbackMap.values as Collection<messaging.ListenerManager.ImpressionMux>) {
            messaging.ListenerManager.executor.execute(q1.k(callback, message, 10))
        }
    }

    /**
     * Passes the player's N to one Player.Listener's onMediaMetadataChanged.
     */
    override fun invoke(value: Any?) {
        val player = target as com.google.android.exoplayer2.j_2
        (value as Player.Listener).onMediaMetadataChanged(player.N)
    }

    override fun execute(): Any? {
        return (target as s7.c).c()
    }

    override fun e(emitter: ki.e_2<Any?>) {
        Objects.requireNonNull((target as q_2).a)
    }

    /**
     * The task argument is ignored; cancel(false) stops a task that has not started yet and lets a
     * running one finish without interrupting it.
     */
    override fun f(task: zb.g_2<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun timeUsToTargetTime(position: Long): Long {
        return (target as b8.o_2).f(position)
    }

    /**
     * The command's handled flag is the Boolean returned by BottomSheetDragHandleView.c, which
     * receives the handle view itself as its first argument.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)
    }
}
