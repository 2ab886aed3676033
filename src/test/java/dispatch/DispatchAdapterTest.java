/*
 * Robolectric tests for DispatchAdapter, which takes a target, an argument and an integer role and
 * then answers whichever method a test calls: onSuccess, run, apply, execute, invoke, create or
 * then. Each test wires small in-memory doubles for sinks, encoders, reporters, sessions and
 * tasks. It then checks what was written, logged or returned, including the exception raised on
 * null or mistyped input.
 */
package dispatch;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import batching.Batch;
import binding.ServiceBinder;
import campaigns.Action;
import campaigns.Campaign;
import campaigns.EntryKey;
import headers.Header;
import messaging.*;
import reporting.Reporter;
import requests.Request;
import sessions.Session;
import sinks.ByteSink;
import splitting.Splitter;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Captured bytes are decoded as UTF-8 so that event contents can be searched as text.
     */
    private static String text(byte[] bytes) { return new String(bytes, StandardCharsets.UTF_8); }

    @Test
    public void impressionIdWritesImpressionEvent() {
        ByteSink sink = new ByteSink();
        EventEncoder encoder = new EventEncoder(sink, new Installations(), new Scheduler());
        // onSuccess receives the installation id and writes one impression event naming the
        // campaign and that id.
        new DispatchAdapter(encoder, new Campaign("c1", false), 0).onSuccess("fid");
        String event = text(sink.written.get(0));
        assertTrue(event, event.contains("campaignId=c1;installationId=fid;eventType=IMPRESSION_EVENT_TYPE"));
    }

    private List<Object> clickRun(boolean suppressed, ByteSink sink, EventEncoder encoder) throws InterruptedException {
        // The latch lets the test wait up to five seconds for the listener, which may be called
        // after run() returns.
        CountDownLatch told = new CountDownLatch(1);
        List<Object> clicks = new ArrayList<>();
        encoder.scheduler.addClickListener((c, a) -> {
            clicks.add(c.campaignId + " " + a.actionUrl);
            told.countDown();
        });
        // The target is an ActionHandler for campaign c1 and the argument is the action, so run()
        // performs one click.
        new DispatchAdapter(new ActionHandler(encoder, new Campaign("c1", suppressed)), new Action("https://x"), 0).run();
        assertTrue(told.await(5, TimeUnit.SECONDS));
        return clicks;
    }

    @Test
    public void actionClickLogsAndTellsListeners() throws InterruptedException {
        ByteSink sink = new ByteSink();
        Installations installations = new Installations();
        installations.setId("fid");
        EventEncoder encoder = new EventEncoder(sink, installations, new Scheduler());
        // An unsuppressed click reaches the listeners, writes a click event, and logs one
        // analytics event ending in true.
        assertEquals(Collections.singletonList("c1 https://x"), clickRun(false, sink, encoder));
        assertTrue(text(sink.written.get(0)).contains("eventType=CLICK_EVENT_TYPE"));
        assertEquals(Collections.singletonList("fiam_action c1 true"), encoder.loggedEvents);
    }

    @Test
    public void suppressedClickOnlyTellsListeners() throws InterruptedException {
        ByteSink sink = new ByteSink();
        EventEncoder encoder = new EventEncoder(sink, new Installations(), new Scheduler());
        assertEquals(Collections.singletonList("c1 https://x"), clickRun(true, sink, encoder));
        // A suppressed campaign still notifies the click listeners but writes and logs nothing.
        assertTrue(sink.written.isEmpty() && encoder.loggedEvents.isEmpty());
    }

    @Test
    public void counterBumpStoresCopyWithCountPlusOne() {
        EventMessage event = new EventMessage();
        EventMessage.setCount(event, 4);
        EventMessage.setState(event, 9);
        ConfigMessage limits = new ConfigMessage();
        // apply returns a new ConfigMessage that stores, under key "k", a copy of the event with
        // count 4 + 1 = 5 and state reset to 0. The original event and the limits message stay
        // unchanged.
        ConfigMessage out = (ConfigMessage) new DispatchAdapter(limits, new EntryKey("k"), 0).apply(event);
        EventMessage stored = out.getEntries().get("k");
        assertEquals(5, stored.getCount());
        assertEquals(0, stored.getState());
        assertEquals(4, event.getCount());
        assertTrue(limits.getEntries().isEmpty());
        // A null entry key makes apply throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new DispatchAdapter(limits, new EntryKey(null), 0).apply(event));
    }

    @Test
    public void uploaderSectionsQueryStoreAndRecordDrops() {
        Reporter reporter = new Reporter();
        Request request = new Request("cct");
        // Role 1 reports whether the store holds events for the request: false while the store is
        // empty, true once one event is persisted.
        assertEquals(false, new DispatchAdapter(reporter, request, 1).execute());
        reporter.store.persist(request, "e1");
        assertEquals(true, new DispatchAdapter(reporter, request, 1).execute());
        // Role 2 records each map entry as dropped events under the reason INVALID_PAYLOD, here 3
        // for "x", and returns null.
        assertNull(new DispatchAdapter(reporter, Collections.singletonMap("x", 3), 2).execute());
        assertEquals(Collections.singletonMap("x INVALID_PAYLOD", 3L), reporter.report());
        // A null count in the map throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new DispatchAdapter(reporter, Collections.singletonMap("y", null), 2).execute());
    }

    @Test
    public void sessionEventsByKind() {
        List<String> calls = new ArrayList<>();
        Session session = (Session) Proxy.newProxyInstance(Session.class.getClassLoader(), new Class<?>[]{Session.class},
                (p, m, args) -> {
                    calls.add(m.getName());
                    return null;
                });
        // Roles 3 to 6, followed by role 0 with a Batch, produce exactly these seven session calls
        // in this order.
        for (int kind = 3; kind <= 6; kind++) new DispatchAdapter(null, null, kind).invoke(session);
        new DispatchAdapter(null, new Batch(2), 0).invoke(session);
        assertEquals(Arrays.asList("onIdle", "onBusy", "onClosed", "onBegin", "onFinish", "onBatch", "onBatchDone"), calls);
        // Role 0 with an argument that is not a Batch fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new DispatchAdapter(null, "x", 0).invoke(session));
    }

    @Test
    public void slicesOnePerTrack() {
        Splitter.Settings settings = new Splitter.Settings();
        DispatchAdapter factory = new DispatchAdapter(settings, "en", 0);
        // A header with zero tracks yields no slices.
        assertTrue(factory.create(1, new Header(0), new int[0]).isEmpty());
        int[] support = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        for (int n : new int[]{3, 9}) {
            List<?> slices = factory.create(1, new Header(n), support);
            assertEquals(n, slices.size());
            // The last of n slices has track index n - 1 and the support value at n - 1, which
            // equals n - 1 in this array, plus group 1, the language and the very same settings
            // object.
            Splitter.Slice last = (Splitter.Slice) slices.get(n - 1);
            assertEquals(Arrays.asList(1, n - 1, n - 1, "en"), Arrays.asList(last.groupIndex, last.trackIndex, last.support, last.language));
            assertSame(settings, last.settings);
        }
        // A support array shorter than the track count throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> factory.create(1, new Header(3), new int[2]));
    }

    @Test
    public void startResult402FallsBackToBinding() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        DispatchAdapter fallback = new DispatchAdapter(app, intent, 0);
        // A start result of 402 delivers the intent through ServiceBinder, and the returned task
        // holds 403.
        PendingTask bound = (PendingTask) fallback.then(PendingTask.forResult(402));
        assertEquals(403, bound.getResult());
        assertTrue(ServiceBinder.delivered.contains(intent));
        PendingTask started = PendingTask.forResult(-1);
        // Any other start result, here -1, returns the same task; a null result throws
        // NullPointerException.
        assertSame(started, fallback.then(started));
        assertThrows(NullPointerException.class, () -> fallback.then(PendingTask.forResult(null)));
        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT forced to 25, even a 402 result is returned as is, so the binding path
        // depends on the API level; the finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        PendingTask failedStart = PendingTask.forResult(402);
        try {
            assertSame(failedStart, fallback.then(failedStart));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
