/*
 * Exercises ListenerDispatcher, built with a target object and an int mode, against each kind of
 * target it accepts. The targets are a song adapter, player internals, in-app messaging and topic
 * sync, task and emitter callbacks, Crashlytics analytics registration and impression logging.
 * Each test builds the target, calls the dispatcher method for that role, and checks the target's
 * fields or the returned value.
 */
package t2;

import static callbacks.CallbackDispatcherTest.song;
import static callbacks.CallbackDispatcherTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.*;

import app.ixtatra.player.model.*;

import campaigns.Action;
import com.google.android.exoplayer2.Format;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.*;

import io.reactivex.internal.operators.maybe.MaybeToObservable;
import java.util.*;
import java.util.concurrent.*;

import components.EngagementEventLogger;
import inapp.InAppMessage;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** One test per ListenerDispatcher role; app targets are hosted as the app holds them. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    /**
     * Kept in a field so the hosting activity stays reachable after host() returns.
     */
    ActivityController<FragmentActivity> controller;

    <F extends Fragment> F host(F fragment) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The fragment goes into android.R.id.content, the activity's root content view.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        return fragment;
    }

    // Song lists

    @Test
    public void detailListSwapsItsSongs() {
        d3.SongAdapter adapter = new d3.SongAdapter();
        // Mode 4 with an adapter takes the list passed to onChanged as its songs.
        new ListenerDispatcher(adapter, 4).onChanged(Arrays.asList(song(1, "a"), song(2, "b")));
        assertEquals(2, adapter.getItemCount());
    }

    // ExoPlayer internals

    @Test
    public void exoPlayerBranches() {
        com.google.android.exoplayer2.j_2 player = new com.google.android.exoplayer2.j_2(new w7.l_2(RuntimeEnvironment.getApplication()));
        player.N = "metadata";
        Object[] seen = new Object[1];
        new ListenerDispatcher(player, 0).invoke(new com.google.android.exoplayer2.Player.Listener() {
            @Override public void onMediaMetadataChanged(Object mediaMetadata) { seen[0] = mediaMetadata; }
        });
        // invoke must hand the listener the value stored just above, "metadata".
        assertEquals("metadata", seen[0]);
        Format vtt = new Format("text/vtt"), unknown = new Format("text/x-unknown");
        // createExtractors returns an array whose first element keeps the Format; text/vtt and an
        // unknown MIME type lead to different extractor classes.
        assertEquals(vtt, ((f9.j_2) new ListenerDispatcher(vtt, 0).createExtractors()[0]).b);
        assertEquals(unknown, ((com.google.android.exoplayer2.source.d_2.b_2) new ListenerDispatcher(unknown, 0).createExtractors()[0]).a);
        // timeUsToTargetTime runs the time through the lambda: 2000 doubled is 4000.
        assertEquals(4000L, new ListenerDispatcher((b8.o_2) t -> t * 2, 0).timeUsToTargetTime(2000L));
    }

    // Firebase / Tasks / Rx 2 / material internals

    @Test
    public void impressionFilterBuildsTheCampaignChain() {
        hf.c0_2 manager = new hf.c0_2();
        manager.g.source = "impressions";
        ThickContent test = new ThickContent(ThickContent.PayloadCase.VANILLA_PAYLOAD, new Payload("c1", 0, 1), true);
        // With the third ThickContent argument true, the same content object comes back inside a
        // Maybe.
        assertSame(test, ((io.reactivex.Maybe) new ListenerDispatcher(manager, 0).apply(test)).value);
        ThickContent live = new ThickContent(ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD, new Payload("c2", 0, 1), false);
        // With false the result is a chain of Rx operators; the next lines unwrap it one source at
        // a time down to the campaign id test.
        io.reactivex.internal.operators.maybe.MaybeMap result = (io.reactivex.internal.operators.maybe.MaybeMap) new ListenerDispatcher(manager, 0).apply(live);
        io.reactivex.internal.operators.maybe.MaybeFilterSingle matched = (io.reactivex.internal.operators.maybe.MaybeFilterSingle) result.source;
        // The filter in the chain must use s7.o_2.S as its predicate.
        assertSame(s7.o_2.S, matched.predicate);
        io.reactivex.internal.operators.single.SingleResumeNext resumed =
                (io.reactivex.internal.operators.single.SingleResumeNext) ((io.reactivex.internal.operators.single.SingleDoOnSuccess) matched.source).source;
        wi.c any = (wi.c) ((xi.a_2) resumed.source).a;
        // An equality predicate on the campaign id "c2" sits deep in the chain.
        assertEquals("c2", ((io.reactivex.internal.functions.Functions.EqualsPredicate) any.b).value);
        Object flatMap = ((wi.h_2) any.a).a;
        Object source = ((MaybeToObservable) ((io.reactivex.internal.operators.observable.ObservableFlatMap) flatMap).source).source;
        // The innermost source is the value assigned to manager.g.source, so the chain reads from
        // that field.
        assertEquals("impressions", ((io.reactivex.internal.operators.maybe.MaybeMap) source).source);
        ThickContent noId = new ThickContent(ThickContent.PayloadCase.VANILLA_PAYLOAD, new Payload(null, 0, 1), false);
        // A null campaign id makes apply throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new ListenerDispatcher(manager, 0).apply(noId));
    }

    @Test
    public void topicSyncStartsOnlyWhenNeededAndIdle() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        TopicsSubscriber store = new TopicsSubscriber();
        new ListenerDispatcher(messaging, 0).c(store);
        // With nothing pending, c leaves store.g false.
        assertFalse(store.g);
        store.h.pending.add("S!news");
        messaging.g.enabled = false;
        new ListenerDispatcher(messaging, 0).c(store);
        // A pending entry alone is not enough while messaging.g.enabled is false.
        assertFalse(store.g);
        messaging.g.enabled = true;
        new ListenerDispatcher(messaging, 0).c(store);
        // Once enabled, the call sets syncDelay to 0.
        assertEquals(0, store.syncDelay);
    }

    @Test
    public void taskCallbacks() throws Exception {
        zb.h_2<Object> done = new zb.h_2<>(), failed = new zb.h_2<>(), source = new zb.h_2<>();
        done.d("value");
        // j returns null and passes done's value on, read from source with m().
        assertNull(new ListenerDispatcher(source, 0).j(done.b));
        assertEquals("value", source.b.m());
        Exception error = new IllegalStateException("lost");
        failed.c(error);
        zb.h_2<Object> other = new zb.h_2<>();
        new ListenerDispatcher(other, 0).j(failed.b);
        // A failed task passes its exception on instead, read with l().
        assertSame(error, other.b.l());

        ki.i_2 emitter = new ki.i_2();
        new ListenerDispatcher(emitter, 0).n(error);
        // n records the error on the emitter and marks it ended.
        assertSame(error, emitter.error);
        assertTrue(emitter.ended);

        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        // The one-hour delay keeps the timeout from firing before f cancels it on a finished task.
        new ListenerDispatcher(timeout, 0).f(done.b);
        assertTrue(timeout.isCancelled());
        // shutdown ends the executor's thread once the test is done with it.
        timer.shutdown();

        // execute returns what the lambda gives, 3.
        assertEquals(3, new ListenerDispatcher((s7.c) () -> 3, 0).execute());
        jf.q_2 holder = new jf.q_2();
        ki.e_2<Object> subscriber = new ki.e_2<Object>() { };
        // With holder.a unset, e throws NullPointerException; once it is set the same call
        // completes.
        assertThrows(NullPointerException.class, () -> new ListenerDispatcher(holder, 0).e(subscriber));
        holder.a = "set";
        new ListenerDispatcher(holder, 0).e(subscriber);
    }

    @Test
    public void analyticsConnectorRegistersCrashlyticsListener() {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object> early = new com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object>() { };
        // A breadcrumb handler queued before registration must end up in the receiver's handler
        // list.
        proxy.d.add(early);
        AnalyticsConnector connector = new AnalyticsConnector();
        // An entry under "clx" already exists when handle runs, and the listener is then found
        // under "crash".
        connector.listeners.put("clx", "other");
        new ListenerDispatcher(proxy, 19).handle(() -> connector);
        CrashlyticsAnalyticsListener listener = (CrashlyticsAnalyticsListener) connector.listeners.get("crash");
        assertSame(proxy.c, listener.b);
        assertEquals(Collections.singletonList(early), ((BreadcrumbAnalyticsEventReceiver) proxy.c).handlers);
        assertSame(proxy.b, listener.a);

        AnalyticsDeferredProxy late = new AnalyticsDeferredProxy();
        new ListenerDispatcher(late, 19).handle(() -> connector);
        // A second proxy given the same connector, which now holds the first listener, ends with a
        // DisabledBreadcrumbSource.
        assertTrue(late.c instanceof com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource);

        hf.k0_2 holder = new hf.k0_2();
        new ListenerDispatcher(holder, 0).handle(() -> "component");
        // Mode 0 with this holder must leave the supplied "component" in holder.a.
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
        InAppMessage modal = new com.google.firebase.inappmessaging.model.ModalMessage("c1", false, null);
        new ListenerDispatcher(new DisplayCallbacks(logger, modal), 0).run();
        // The modal message logs "fiam_impression c1 true" and one engagement event.
        assertEquals(Collections.singletonList("fiam_impression c1 true"), logger.loggedEvents);
        assertEquals(1, engagement.logged.size());
        InAppMessage card = new com.google.firebase.inappmessaging.model.CardMessage("c2", false, new Action("https://x"), null);
        new ListenerDispatcher(new DisplayCallbacks(logger, card), 0).run();
        // The card message logs the same event ending in false.
        assertEquals("fiam_impression c2 false", logger.loggedEvents.get(1));
        new ListenerDispatcher(new DisplayCallbacks(logger, new InAppMessage("c3", true)), 0).run();
        // The message built with true adds no event, yet impression listeners are still told, so
        // told reaches 3.
        assertEquals(2, logger.loggedEvents.size());
        // told is polled with until and is a CopyOnWriteArrayList, as listener calls may land
        // after run returns and on another thread.
        until(() -> told.size() == 3);
        assertEquals(Arrays.asList(modal, card), told.subList(0, 2));
    }
}
