/*
 * Robolectric tests for CallbackDispatcher, whose behaviour is chosen by the object and integer
 * passed to its constructor. Each test builds one role and calls the method that role answers,
 * such as onChanged, invoke, getScore, apply, run, test, execute or registerBreadcrumbHandler. App
 * screens are started through Host, fragments are hosted in a throwaway FragmentActivity, and
 * static helpers build songs, an artist and a small PNG that other test classes also use.
 * Background work is flushed by idling the main looper.
 */
package callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;

import adapter.SongAdapter;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.db.SongEntity;
import app.ixtatra.player.fragments.backup.RestoreActivity;
import app.ixtatra.player.model.*;
import app.start.Host;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.*;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase;
import com.muzzik.apk.R;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import settings.AlbumCoverController;

/** One test per CallbackDispatcher role; app targets are hosted the way the app holds them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackDispatcherTest {
    /**
     * Each call to activity() overwrites this field with the newest controller.
     */
    ActivityController<FragmentActivity> controller;

    FragmentActivity activity() {
        // setup() takes the activity through create, start and resume before the content root is
        // replaced.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout root = new FrameLayout(controller.get());
        // The root carries R.id.container so that host() can add fragments to it by that id.
        root.setId(R.id.container);
        controller.get().setContentView(root);
        return controller.get();
    }

    <F extends Fragment> F host(F fragment) {
        // commit() schedules the transaction rather than running it at once, so the fragment
        // attaches when the main looper next runs.
        activity().getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        return fragment;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once. Otherwise the loop idles the main looper every 10 ms so work posted from
        // background threads runs, and after 10 seconds the assertion fails the test instead of
        // letting it loop forever.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Song song(long id, String title) {
        // All fields except id, title and the title-based path are fixed, so songs from this
        // helper differ only in those.
        return new Song(id, title, 1, 2001, 180_000, "/music/" + title + ".mp3", 7, "Album", 3, "Artist", "Artist");
    }

    static Artist artist(long id) {
        // One artist with one album, album 9, that holds the song "One" with id 1.
        return new Artist(id, Collections.singletonList(new Album(9, Collections.singletonList(song(1, "One")))));
    }

    public static File png() throws IOException {
        File file = File.createTempFile("artist", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 7 by 5 bitmap saved as PNG; DialogClickListenerTest checks the width 7 after the
            // app decodes this file.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    final List<Song> songs = Arrays.asList(song(1, "One"), song(2, "Two"));

    // Song lists

    @Test
    public void playlistEntitiesBecomeSongsInOrder() {
        SongAdapter adapter = new SongAdapter(activity(), Collections.emptyList());
        // The entities arrive in reverse song order, and the adapter must keep that arrival order
        // rather than sort by id.
        new CallbackDispatcher(adapter, 8).onChanged(Arrays.asList(new SongEntity(5, songs.get(1)), new SongEntity(5, songs.get(0))));
        assertEquals(Arrays.asList(songs.get(1), songs.get(0)), adapter.getDataSet());
    }


    // Activity results and screen hooks

    @Test
    public void backupIsWrittenToTheChosenDocumentAndRestored() throws Exception {
        MainActivity a = Host.start();
        // The value is written before the backup and cleared afterwards, so the final read can
        // show "Peru" only if the restore wrote it back.
        AlbumCoverController.preferences.edit().putString("default_country", "Peru").commit();
        Host.tap(a, R.id.action_backup);
        Host.tap(a, R.id.create_backup);
        // The first document request is cancelled, and a cancelled request must produce no toast.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        Host.tap(a, R.id.create_backup);
        Intent file = new Intent().setData(Uri.parse("content://documents/backup.json"));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes to the chosen URI are captured in memory so the same bytes can be served back to
        // the restore screen.
        shadowOf(a.getContentResolver()).registerOutputStream(file.getData(), written);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, file);
        assertEquals(a.getString(R.string.backup_created), ShadowToast.getTextOfLatestToast());
        AlbumCoverController.preferences.edit().clear().commit();
        shadowOf(a.getContentResolver()).registerInputStream(file.getData(), new ByteArrayInputStream(written.toByteArray()));
        // Leaves the backup screen before the restore entry on home is tapped.
        a.onBackPressed();
        Host.tap(a, R.id.home_restore);
        // RestoreActivity is built from the intent MainActivity started, then given the same
        // document as its picked file.
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(restore).receiveResult(shadowOf(restore).getNextStartedActivityForResult().intent, Activity.RESULT_OK, file);
        restore.restoreButton.performClick();
        assertEquals("Peru", AlbumCoverController.preferences.getString("default_country", null));
    }

    @Test
    public void reviewPromptStopsOnlyAfterASuccessfulFlow() {
        MainActivity a = Host.start();
        // With the review service unavailable, rating leaves do_not_show_again unset.
        Host.tap(a, R.id.action_rate);
        assertFalse(AlbumCoverController.preferences.contains("do_not_show_again"));
        // serviceAvailable is static, so it is set back to false right after the tap to keep later
        // tests unaffected.
        ReviewManager.serviceAvailable = true;
        Host.tap(a, R.id.action_rate);
        ReviewManager.serviceAvailable = false;
        assertTrue(AlbumCoverController.preferences.getBoolean("do_not_show_again", false));
    }

    // ExoPlayer internals

    static final class Listener implements Player.Listener, com.google.android.exoplayer2.analytics.AnalyticsListener {
        /**
         * Records each callback's payload in arrival order; onEvents records only the first raw
         * flag.
         */
        final List<Object> calls = new ArrayList<>();
        @Override public void onCues(List<?> cues) { calls.add(cues); }
        @Override public void onEvents(Player.Events events) { calls.add(events.flags.flags[0]); }
        @Override public void onVolumeChanged(float volume) { calls.add(volume); }
        @Override public void onPlayerReleased() { calls.add("released"); }
    }

    @Test
    public void listenerEventsReachTheListener() {
        Listener listener = new Listener();
        List<String> cues = Collections.singletonList("line");
        // Role 22 passes the cue list to onCues and role 0 calls onPlayerReleased, and the two
        // recorded entries show one callback per role.
        new CallbackDispatcher(cues, 22).invoke(listener);
        new CallbackDispatcher(cues, 0).invoke(listener);
        assertEquals(Arrays.asList(cues, "released"), listener.calls);
    }

    @Test
    public void playerEventsEndWithTheIterationFinishedEvent() {
        // The listener is added straight to player.l.listeners. After sendEvent with 22, it first
        // gets the volume 0.5 and then an onEvents call whose first flag is 22.
        j_2 player = new j_2(new w7.l_2(RuntimeEnvironment.getApplication()));
        Listener listener = new Listener();
        player.l.listeners.add(listener);
        player.l.sendEvent(22, new w7.q_2(0.5f));
        assertEquals(Arrays.asList(0.5f, 22), listener.calls);
    }

    @Test
    public void codecScoreIsOneZeroOrMinusOne() {
        // The score role wraps a Format. A codec scores 1 when it supports that format, 0 when it
        // does not, and -1 when the support query throws DecoderQueryException.
        CallbackDispatcher score = new CallbackDispatcher(new Format("audio/mp4a-latm"), 0);
        assertEquals(1, score.getScore(new com.google.android.exoplayer2.mediacodec.MediaCodecInfo("c2.aac", "audio/mp4a-latm")));
        assertEquals(0, score.getScore(new com.google.android.exoplayer2.mediacodec.MediaCodecInfo("c2.opus", "audio/opus")));
        // This anonymous subclass throws from isFormatSupported to reach the -1 branch.
        assertEquals(-1, score.getScore(new com.google.android.exoplayer2.mediacodec.MediaCodecInfo("c2.broken", "audio/mp4a-latm") {
            @Override public boolean isFormatSupported(Format f) throws MediaCodecUtil.DecoderQueryException {
                throw new MediaCodecUtil.DecoderQueryException(new IllegalStateException());
            }
        }));
    }

    // Firebase / Tasks / Rx 2 internals

    @Test
    public void failureReachesTheTaskAsAnException() {
        zb.h_2<Object> io = new zb.h_2<>(), fatal = new zb.h_2<>();
        IOException error = new IOException("offline");
        // An IOException reaches the task unchanged, and apply returns the shared empty Maybe
        // instance.
        assertSame(MaybeEmpty.INSTANCE, new CallbackDispatcher(io, 0).apply(error));
        assertSame(error, io.b.l());
        AssertionError notAnException = new AssertionError("boom");
        // A Throwable that is not an Exception, such as this AssertionError, reaches the task as
        // the cause of a RuntimeException.
        new CallbackDispatcher(fatal, 0).apply(notAnException);
        assertSame(notAnException, ((RuntimeException) fatal.b.l()).getCause());
    }

    @Test
    public void impressionActionMarksTheMessageImpressed() {
        messaging.DisplayCallbacks callbacks = new messaging.DisplayCallbacks(null, new inapp.InAppMessage("c1", false));
        // Running the impression role sets the impressed flag on its DisplayCallbacks.
        new CallbackDispatcher(callbacks, 0).run();
        assertTrue(callbacks.impressed);
    }

    @Test
    public void campaignPassesOnlyStrictlyInsideItsWindow() {
        hf.c0_2 manager = new hf.c0_2();
        CallbackDispatcher filter = new CallbackDispatcher(manager, 0);
        // Both payloads span 100 to 200. The value 150 passes for both payload kinds, while 100
        // and 200 each fail, so neither end of the window is included.
        ThickContent vanilla = new ThickContent(PayloadCase.VANILLA_PAYLOAD, new Payload("v", 100, 200), false);
        ThickContent experiment = new ThickContent(PayloadCase.EXPERIMENTAL_PAYLOAD, new Payload("e", 100, 200), false);
        ThickContent none = new ThickContent(PayloadCase.PAYLOAD_NOT_SET, null, false);
        manager.d = () -> 150;
        assertTrue(filter.test(vanilla) && filter.test(experiment));
        assertFalse(filter.test(none));
        manager.d = () -> 100;
        assertFalse(filter.test(vanilla));
        manager.d = () -> 200;
        assertFalse(filter.test(experiment));
        // A campaign without a payload fails until manager.k.b is set to true, and then it passes.
        manager.k.b = true;
        assertTrue(filter.test(none));
    }

    @Test
    public void everyActiveContextIsScheduledOnce() {
        List<Object> scheduled = new ArrayList<>();
        WorkInitializer initializer = new WorkInitializer(() -> Arrays.asList("a", "b"), (context, attempt) -> scheduled.add(context + "#" + attempt));
        // execute returns null after scheduling each supplied context once, with attempt 1, in the
        // supplier's order.
        assertNull(new CallbackDispatcher(initializer, 0).execute());
        assertEquals(Arrays.asList("a#1", "b#1"), scheduled);
    }

    @Test
    public void breadcrumbHandlerIsKeptUntilAnalyticsArrives() {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object> handler = new com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object>() {};
        // Before proxy.c is assigned, the handler is only queued in proxy.d.
        new CallbackDispatcher(proxy, 0).registerBreadcrumbHandler(handler);
        assertEquals(Collections.singletonList(handler), proxy.d);
        List<Object> registered = new ArrayList<>();
        // Once proxy.c is assigned, a second registration reaches that consumer, and proxy.d keeps
        // its single entry.
        proxy.c = registered::add;
        new CallbackDispatcher(proxy, 0).registerBreadcrumbHandler(handler);
        assertEquals(1, proxy.d.size());
        assertEquals(Collections.singletonList(handler), registered);
    }
}
