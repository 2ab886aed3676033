package t2;

import static callbacks.CallbackDispatcherTest.song;
import static callbacks.CallbackDispatcherTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.*;
import androidx.preference.Preference;

import app.ixtatra.player.App;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.other.*;
import app.ixtatra.player.fragments.preview.PreviewDialogFragment;
import app.ixtatra.player.fragments.search.SearchFragment;
import app.ixtatra.player.fragments.settings.*;
import app.ixtatra.player.model.*;

import campaigns.Action;
import com.google.android.exoplayer2.m_2;
import com.google.android.material.bottomsheet.*;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.*;

import io.reactivex.internal.operators.maybe.MaybeToObservable;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.*;

import components.EngagementEventLogger;
import inapp.InAppMessage;
import messaging.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import settings.AlbumCoverController;
import viewbinding.NowPlayingBinding;

/** One test per ListenerDispatcher job (W1-W8); app targets are hosted as the app holds them. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    ActivityController<FragmentActivity> controller;

    <F extends Fragment> F host(F fragment) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        return fragment;
    }

    @After
    public void restore() {
        api.ApiState.ads = false;
        api.ApiState.Limits.downloadInterval = 5L;
        ca.a_2.offered.clear();
    }

    // W1 song lists

    @Test
    public void detailListSwapsItsSongs() {
        d3.SongAdapter adapter = new d3.SongAdapter();
        new ListenerDispatcher(adapter, 4).o(Arrays.asList(song(1, "a"), song(2, "b")));
        assertEquals(2, adapter.getItemCount());
    }

    // W3 settings listeners

    @Test
    public void nowPlayingOptionOnTellsTheApp() {
        NowPlayingSettingsFragment fragment = host(new NowPlayingSettingsFragment());
        Preference option = fragment.findPreference("now_playing_notification");
        option.change(false);
        option.change(true);
        List<android.content.Intent> sent = shadowOf((Application) App.instance).getBroadcastIntents();
        assertEquals(1, sent.stream().filter(i -> App.NOW_PLAYING_PREFERENCE_ENABLED.equals(i.getAction())).count());
        assertThrows(ClassCastException.class, () -> option.change("on"));
    }

    @Test
    public void personalizeChangeShowsTheValue() {
        PersonalizeSettingsFragment fragment = host(new PersonalizeSettingsFragment());
        Preference grid = fragment.findPreference("home_grid_style");
        grid.change("cards");
        assertEquals("cards", grid.getSummary().toString());
        assertEquals("cards", AlbumCoverController.preferences.getString("home_grid_style", null));
    }

    @Test
    public void materialYouRegistersDynamicColoursAndRestarts() throws Exception {
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        List<?> callbacks = (List<?>) field.get(App.instance);
        for (boolean on : new boolean[]{false, true}) {
            ThemeSettingsFragment fragment = host(new ThemeSettingsFragment());
            Activity before = controller.get();
            fragment.<Preference>findPreference("material_you").change(on);
            assertEquals(on, callbacks.stream().anyMatch(c -> c instanceof kc.b_2.d_2));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, controller.get());
        }
    }

    // W4 preview download finished, hosted by the app's activity chain

    PreviewDialogFragment preview(FragmentActivity activity) {
        PreviewDialogFragment fragment = new PreviewDialogFragment();
        Bundle args = new Bundle();
        args.putString(PreviewDialogFragment.EXTRA_URL, "https://www.youtube.com/watch?v=aaaaaaaaa01");
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "preview");
        return fragment;
    }

    @Test
    public void everyFifthDownloadShowsTheInterstitialThenFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = AlbumCoverController.preferences;
        prefs.edit().putLong("DOWNLOAD_COUNT", 3).remove("INTERSTITIAL_AD_DATE").commit();
        api.ApiState.ads = true;
        ca.a_2.offered.add(new ca.a_2());
        activity.loadInterstitial(true, 1);
        PreviewDialogFragment fragment = preview(activity);
        NowPlayingBinding binding = fragment.get_binding();
        new ListenerDispatcher(fragment, 0).accept(null);
        assertEquals(4, prefs.getLong("DOWNLOAD_COUNT", 0));
        assertFalse(prefs.contains("INTERSTITIAL_AD_DATE"));
        assertEquals(100, ((CircularProgressIndicator) binding.completedLabel).getProgress());
        assertEquals(View.GONE, binding.stopButton.getVisibility());
        assertEquals(View.VISIBLE, binding.previousButton.getVisibility());
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.getDialog().isShowing());

        PreviewDialogFragment fifth = preview(activity);
        new ListenerDispatcher(fifth, 0).accept(null);
        assertEquals(5, prefs.getLong("DOWNLOAD_COUNT", 0));
        assertTrue(prefs.contains("INTERSTITIAL_AD_DATE"));
        assertFalse(fifth.getDialog().isShowing());
    }

    @Test
    public void downloadInAnotherHostIsNotCounted() {
        AlbumCoverController.preferences.edit().remove("DOWNLOAD_COUNT").commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewDialogFragment fragment = preview(activity);
        new ListenerDispatcher(fragment, 7).accept(null);
        assertFalse(AlbumCoverController.preferences.contains("DOWNLOAD_COUNT"));
        assertFalse(fragment.getDialog().isShowing());
        PreviewDialogFragment inMain = preview(Robolectric.buildActivity(MainActivity.class).setup().get());
        api.ApiState.Limits.downloadInterval = 0L;
        assertThrows(ArithmeticException.class, () -> new ListenerDispatcher(inMain, 0).accept(null));
    }

    // W5 chart error, download suggestions, search popups

    @Test
    public void chartLoadErrorShowsALongToast() throws Exception {
        String realHost = api.ApiState.Keys.chartsUrl;
        try (charts.ChartServer server = charts.ChartServer.start(0)) {
            api.ApiState.Keys.chartsUrl = server.baseUrl();
            AlbumCoverController.preferences.edit().putString("default_country", "DE").commit();
            host(new ChartFragment());
            until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Could not load the list", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.getLatestToast().getDuration());
        } finally {
            api.ApiState.Keys.chartsUrl = realHost;
        }
    }

    @Test
    public void suggestionsKeepAllButShowTenRows() throws Exception {
        DownloadFragment fragment = host(new DownloadFragment());
        fragment.loadSuggestions("summer");
        until(() -> !fragment.getSuggestions().isEmpty());
        assertEquals(fragment.getSuggestions().size(), fragment.getSuggestionAdapter().getCount());
        List<String> words = new ArrayList<>();
        for (int i = 1; i <= 15; i++) words.add("word " + i);
        new ListenerDispatcher(fragment, 5).accept(words);
        assertEquals(words, fragment.getSuggestions());
        Cursor rows = fragment.getSuggestionAdapter().getCursor();
        assertEquals(10, rows.getCount());
        rows.moveToLast();
        assertEquals(10, rows.getInt(0));
        assertEquals("word 10", rows.getString(1));
        assertThrows(NullPointerException.class, () -> new ListenerDispatcher(new DownloadFragment(), 5).accept(words));
    }

    @Test
    public void keyboardHidesAndShowsTheSearchPopups() {
        SearchFragment fragment = host(new SearchFragment());
        SearchFragment.Binding binding = fragment.get_binding();
        new ListenerDispatcher(fragment, 0).i(true);
        assertEquals(View.GONE, binding.getKeyboardPopup().getVisibility());
        assertEquals(View.GONE, binding.getDownloadPopup().getVisibility());
        new ListenerDispatcher(fragment, 0).i(false);
        assertEquals(View.VISIBLE, binding.getKeyboardPopup().getVisibility());
        assertEquals(View.VISIBLE, binding.getDownloadPopup().getVisibility());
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
