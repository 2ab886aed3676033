package t2;

import static callbacks.CallbackDispatcherTest.song;
import static callbacks.CallbackDispatcherTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.*;

import app.ixtatra.player.db.SongEntity;
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;
import app.ixtatra.player.fragments.albums.MultiDispatchListener;
import app.ixtatra.player.fragments.lyrics.LyricsFragment;
import app.ixtatra.player.fragments.playlists.PlaylistDetailsFragment;
import app.ixtatra.player.model.*;
import app.ixtatra.player.network.model.LastFmAlbum;

import campaigns.Action;
import com.google.android.exoplayer2.m_2;
import com.google.android.material.bottomsheet.*;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.*;

import io.reactivex.internal.operators.maybe.MaybeToObservable;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import components.EngagementEventLogger;
import inapp.InAppMessage;
import lastfm.LastFmClient;
import messaging.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import settings.AlbumCoverController;

/** One test per ListenerDispatcher job (W1-W8); app targets are hosted as the app holds them. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    ActivityController<FragmentActivity> controller;

    <F extends Fragment> F host(F fragment) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        return fragment;
    }

    static final java.util.concurrent.Executor io = extensions.CoroutineDispatchers.io;

    @After
    public void restore() {
        extensions.CoroutineDispatchers.io = io;
        LastFmClient.answers.clear();
    }

    // W1 song lists

    @Test
    public void detailListSwapsItsSongs() {
        d3.SongAdapter adapter = new d3.SongAdapter();
        new ListenerDispatcher(adapter, 4).o(Arrays.asList(song(1, "a"), song(2, "b")));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void playlistSongsFillTheListOrShowTheEmptyViews() {
        PlaylistDetailsFragment fragment = host(new PlaylistDetailsFragment());
        PlaylistDetailsFragment.Binding binding = fragment.get_binding();
        new ListenerDispatcher(fragment, 0).o(Arrays.asList(new SongEntity(1, song(1, "a")), new SongEntity(1, song(2, "b"))));
        assertEquals(View.INVISIBLE, binding.getProgressIndicator().getVisibility());
        assertEquals("b", ((TextView) binding.getRecyclerView().getChildAt(1)).getText().toString());
        assertEquals(View.GONE, binding.getEmptyText().getVisibility());
        new ListenerDispatcher(fragment, 0).o(Collections.emptyList());
        assertEquals(View.VISIBLE, binding.getEmpty().getVisibility());
        assertEquals(View.VISIBLE, binding.getEmptyText().getVisibility());
        assertEquals(2, fragment.getPlaylistSongAdapter().getItemCount());
    }

    // W2 album info from Last.fm, through the album screen's observers

    AlbumDetailsFragment album() {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(AlbumDetailsFragment.EXTRA_ALBUM_ID, 7);
        fragment.setArguments(args);
        extensions.CoroutineDispatchers.io = work -> { }; // no store load: keep the screen
        host(fragment);
        extensions.CoroutineDispatchers.io = Runnable::run;
        new MultiDispatchListener(fragment.getView(), fragment, 0).o(new Album(7, Collections.singletonList(song(1, "a"))));
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void albumInfoShowsWikiAndCounts() {
        LastFmClient.answers.put("album.getInfo Artist Album",
                new LastFmAlbum(new LastFmAlbum.Album("Album", "1200", "5000", new LastFmAlbum.Wiki("<b>Recorded</b> live"))));
        viewbinding.AlbumContentBinding content = album()._binding.fragmentAlbumContent;
        assertEquals("About Album", content.aboutAlbumTitle.getText().toString());
        assertEquals("Recorded live", content.aboutAlbumText.getText().toString());
        assertEquals(View.VISIBLE, content.aboutAlbumText.getVisibility());
        assertEquals("1.2K", content.listeners.getText().toString());
        assertEquals("5K", content.scrobbles.getText().toString());
        assertEquals(View.VISIBLE, content.scrobblesLabel.getVisibility());
    }

    @Test
    public void albumWithoutInfoLogsTheErrorAndKeepsTheViews() {
        AlbumDetailsFragment fragment = album();
        viewbinding.AlbumContentBinding content = fragment._binding.fragmentAlbumContent;
        assertTrue(ShadowLog.getLogsForTag("AlbumDetailsFragment").stream().anyMatch(l -> l.msg.equals("Error")));
        assertEquals(View.GONE, content.listeners.getVisibility());
        assertThrows(NumberFormatException.class, () -> new ListenerDispatcher(fragment, 1)
                .o(new u4.d_2.c(new LastFmAlbum(new LastFmAlbum.Album("X", "many", "1", null)))));
    }

    // W6 lyrics write permission result

    @Test
    public void allowedWriteReplacesTheLyricsFile() throws Exception {
        File file = File.createTempFile("lyrics", ".lrc");
        Files.write(file.toPath(), "[00:01]an older and longer text".getBytes());
        LyricsFragment fragment = host(new LyricsFragment());
        Uri uri = Uri.parse("content://media/external/audio/lyrics/1");
        // opened for appending: only truncate(0) drops the old text
        shadowOf(fragment.requireContext().getContentResolver()).registerOutputStream(uri, new java.io.FileOutputStream(file, true));
        fragment.setSyncedFileUri(uri);
        fragment.setSyncedLyrics("[00:02]new");
        new ListenerDispatcher(fragment, 0).a(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals("[00:01]an older and longer text", new String(Files.readAllBytes(file.toPath())));
        new ListenerDispatcher(fragment, 0).a(new ActivityResult(Activity.RESULT_OK, null));
        assertEquals("[00:02]new", new String(Files.readAllBytes(file.toPath())));
    }

    // W7 ExoPlayer internals

    @Test
    public void exoPlayerBranches() {
        com.google.android.exoplayer2.j_2 player = new com.google.android.exoplayer2.j_2(new w7.l_2(RuntimeEnvironment.getApplication()));
        player.N = "metadata";
        Object[] seen = new Object[1];
        new ListenerDispatcher(player, 0).b(new com.google.android.exoplayer2.v.c() {
            @Override public void K(Object mediaMetadata) { seen[0] = mediaMetadata; }
        });
        assertEquals("metadata", seen[0]);
        m_2 vtt = new m_2("text/vtt"), unknown = new m_2("text/x-unknown");
        assertEquals(vtt, ((f9.j_2) new ListenerDispatcher(vtt, 0).g()[0]).b);
        assertEquals(unknown, ((com.google.android.exoplayer2.source.d_2.b_2) new ListenerDispatcher(unknown, 0).g()[0]).a);
        assertEquals(4000L, new ListenerDispatcher((b8.o_2) t -> t * 2, 0).h(2000L));
    }

    // W8 Firebase / Tasks / Rx 2 / material internals

    @Test
    public void impressionFilterBuildsTheCampaignChain() {
        hf.c0_2 manager = new hf.c0_2();
        manager.g.source = "impressions";
        ThickContent test = new ThickContent(ThickContent.PayloadCase.VANILLA_PAYLOAD, new Payload("c1", 0, 1), true);
        assertSame(test, ((ki.h_2) new ListenerDispatcher(manager, 0).apply(test)).a);
        ThickContent live = new ThickContent(ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD, new Payload("c2", 0, 1), false);
        io.reactivex.internal.operators.maybe.a_2 result = (io.reactivex.internal.operators.maybe.a_2) new ListenerDispatcher(manager, 0).apply(live);
        vi.d_2 matched = (vi.d_2) result.a;
        assertSame(s7.o_2.S, matched.b);
        io.reactivex.internal.operators.single.SingleResumeNext resumed =
                (io.reactivex.internal.operators.single.SingleResumeNext) ((xi.b_2) matched.a).a;
        wi.c any = (wi.c) ((xi.a_2) resumed.a).a;
        assertEquals("c2", ((qi.a_2.e_2) any.b).a);
        Object flatMap = ((wi.h_2) any.a).a;
        Object source = ((MaybeToObservable) ((io.reactivex.internal.operators.observable.ObservableFlatMap) flatMap).a).a;
        assertEquals("impressions", ((io.reactivex.internal.operators.maybe.a_2) source).a);
        ThickContent noId = new ThickContent(ThickContent.PayloadCase.VANILLA_PAYLOAD, new Payload(null, 0, 1), false);
        assertThrows(NullPointerException.class, () -> new ListenerDispatcher(manager, 0).apply(noId));
    }

    @Test
    public void topicSyncStartsOnlyWhenNeededAndIdle() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        sf.c0_2 store = new sf.c0_2();
        new ListenerDispatcher(messaging, 0).c(store);
        assertFalse(store.g);
        store.h.pending.add("S!news");
        messaging.g.enabled = false;
        new ListenerDispatcher(messaging, 0).c(store);
        assertFalse(store.g);
        messaging.g.enabled = true;
        new ListenerDispatcher(messaging, 0).c(store);
        assertEquals(0, store.syncDelay);
    }

    @Test
    public void taskCallbacks() throws Exception {
        zb.h_2<Object> done = new zb.h_2<>(), failed = new zb.h_2<>(), source = new zb.h_2<>();
        done.d("value");
        assertNull(new ListenerDispatcher(source, 0).j(done.b));
        assertEquals("value", source.b.m());
        Exception error = new IllegalStateException("lost");
        failed.c(error);
        zb.h_2<Object> other = new zb.h_2<>();
        new ListenerDispatcher(other, 0).j(failed.b);
        assertSame(error, other.b.l());

        ki.i_2 emitter = new ki.i_2();
        new ListenerDispatcher(emitter, 0).n(error);
        assertSame(error, emitter.error);
        assertTrue(emitter.ended);

        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        new ListenerDispatcher(timeout, 0).f(done.b);
        assertTrue(timeout.isCancelled());
        timer.shutdown();

        assertEquals(3, new ListenerDispatcher((s7.c) () -> 3, 0).d());
        jf.q_2 holder = new jf.q_2();
        ki.e_2<Object> subscriber = new ki.e_2<Object>() { };
        assertThrows(NullPointerException.class, () -> new ListenerDispatcher(holder, 0).e(subscriber));
        holder.a = "set";
        new ListenerDispatcher(holder, 0).e(subscriber);
    }

    @Test
    public void analyticsConnectorRegistersCrashlyticsListener() {
        be.a_2 proxy = new be.a_2();
        ee.a_2<Object> early = new ee.a_2<Object>() { };
        proxy.d.add(early);
        yd.a_2 connector = new yd.a_2();
        connector.listeners.put("clx", "other");
        new ListenerDispatcher(proxy, 19).m(() -> connector);
        be.b_2 listener = (be.b_2) connector.listeners.get("crash");
        assertSame(proxy.c, listener.b);
        assertEquals(Collections.singletonList(early), ((z1.t_2) proxy.c).handlers);
        assertSame(proxy.b, listener.a);

        be.a_2 late = new be.a_2();
        new ListenerDispatcher(late, 19).m(() -> connector);
        assertTrue(late.c instanceof ee.c);

        hf.k0_2 holder = new hf.k0_2();
        new ListenerDispatcher(holder, 0).m(() -> "component");
        assertEquals("component", holder.a);
    }

    @Test
    public void impressionIsLoggedAndListenersTold() throws Exception {
        Installations installations = new Installations();
        installations.setId("fid");
        EngagementEventLogger engagement = new EngagementEventLogger();
        ListenerManager listeners = new ListenerManager();
        List<InAppMessage> told = new CopyOnWriteArrayList<>();
        listeners.addImpressionListener(told::add);
        MetricsLogger logger = new MetricsLogger(engagement, installations, listeners);
        InAppMessage modal = new lf.j_2("c1", false, null);
        new ListenerDispatcher(new DisplayCallbacks(logger, modal), 0).run();
        assertEquals(Collections.singletonList("fiam_impression c1 true"), logger.loggedEvents);
        assertEquals(1, engagement.logged.size());
        InAppMessage card = new lf.f_2("c2", false, new Action("https://x"), null);
        new ListenerDispatcher(new DisplayCallbacks(logger, card), 0).run();
        assertEquals("fiam_impression c2 false", logger.loggedEvents.get(1));
        new ListenerDispatcher(new DisplayCallbacks(logger, new InAppMessage("c3", true)), 0).run();
        assertEquals(2, logger.loggedEvents.size());
        until(() -> told.size() == 3);
        assertEquals(Arrays.asList(modal, card), told.subList(0, 2));
    }

    @Test
    public void dragHandleActionTogglesTheSheet() {
        FrameLayout sheet = new FrameLayout(RuntimeEnvironment.getApplication());
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(sheet.getContext());
        sheet.addView(handle);
        assertTrue(new ListenerDispatcher(handle, 0).perform(handle, null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        new ListenerDispatcher(handle, 0).perform(handle, null);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).getState());
        assertFalse(new ListenerDispatcher(new BottomSheetDragHandleView(sheet.getContext()), 0).perform(handle, null));
    }
}
