/*
 * Exercises MultiDispatchListener in each role its int kind and two arguments give it: logging a
 * click, reporting a display error, fetching campaigns, filling the campaign cache, loading a
 * report batch, forwarding playback events, and finishing a queued intent. Each test builds the
 * collaborators of one role and checks what reaches them.
 */
package app.ixtatra.player.fragments.albums;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import campaigns.*;
import components.EngagementEventLogger;
import core.AppInstance;
import inapp.InAppMessage;
import messaging.*;
import playback.PlaybackListener;
import reporting.Reporter;
import requests.Request;
import rpc.CallSettings;
import rpc.RpcChannel;
import services.QueuedIntentService;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class MultiDispatchListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(byte[] bytes) { return new String(bytes, StandardCharsets.UTF_8); }

    @Test
    public void clickLogsClickEvent() {
        EngagementEventLogger engagement = new EngagementEventLogger();
        MetricsLogger logger = new MetricsLogger(engagement, new Installations(), new ListenerManager());
        // Accepting an installation id logs a click event that carries the campaign id and that
        // id.
        new MultiDispatchListener(logger, new InAppMessage("c1", false), 0).accept("fid");
        assertTrue(text(engagement.logged.get(0)).contains("campaignId=c1;installationId=fid;eventType=CLICK_EVENT_TYPE"));
    }

    @Test
    public void displayErrorLoggedUnlessTestAndListenersTold() throws InterruptedException {
        EngagementEventLogger engagement = new EngagementEventLogger();
        Installations ids = new Installations();
        ids.setId("fid");
        ListenerManager listeners = new ListenerManager();
        CountDownLatch told = new CountDownLatch(2);
        List<String> errors = Collections.synchronizedList(new ArrayList<>());
        // Error listeners count down the latch, since they may be told on another thread.
        listeners.addErrorListener((m, r) -> {
            errors.add(m.campaignMetadata.campaignId + " " + r);
            told.countDown();
        });
        MetricsLogger logger = new MetricsLogger(engagement, ids, listeners);
        InAppMessagingErrorReason reason = InAppMessagingErrorReason.IMAGE_FETCH_ERROR;
        new MultiDispatchListener(new DisplayCallbacks(logger, new InAppMessage("c1", false)), reason, 0).run();
        // The second message is flagged as a test message: listeners are told, but no engagement
        // event is logged.
        new MultiDispatchListener(new DisplayCallbacks(logger, new InAppMessage("t1", true)), reason, 0).run();
        // Waits for both error notifications before checking their order.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("c1 IMAGE_FETCH_ERROR", "t1 IMAGE_FETCH_ERROR"), errors);
        assertEquals(1, engagement.logged.size());
        assertTrue(text(engagement.logged.get(0)).contains("campaignId=c1;installationId=fid;eventType=null;renderErrorReason=IMAGE_FETCH_ERROR"));
    }

    @Test
    public void fetchSendsRequestAndBoundsExpiration() {
        RpcChannel channel = new RpcChannel();
        AppInstance firebase = new AppInstance("123", "1:123:android:x");
        // The clock supplier always returns 1000 ms.
        ApiClient api = new ApiClient(new SecurityInstaller(app), () -> new GrpcClient(new io.grpc.stub.AbstractStub(channel, new CallSettings())),
                firebase, app, () -> 1000L);
        ImpressionList seen = new ImpressionList();
        // One impression already seen, sent as the single already-seen campaign.
        seen.getImpressions().add(new Impression("c0", 5));
        MultiDispatchListener fetch = new MultiDispatchListener(new MessageStreamManager(api), seen, 0);
        InstallationResult id = new InstallationResult("fid", "tok");
        // The default response has no expiration, so it is bounded to now plus one day: 1000 +
        // 86,400,000 ms.
        assertEquals(1000 + 86_400_000L, ((FetchResponse) fetch.apply(id)).getExpiration());
        FetchRequest sent = (FetchRequest) channel.requests.get(0);
        assertEquals(Arrays.asList("123", 1, "1:123:android:x", "fid", "tok", String.valueOf(Build.VERSION.SDK_INT)),
                Arrays.asList(sent.getProjectNumber(), sent.getAlreadySeenCampaigns().size(), sent.getRequestingClientApp().getGmpAppId(),
                        sent.getRequestingClientApp().getAppInstanceId(), sent.getRequestingClientApp().getAppInstanceIdToken(),
                        sent.getClientSignals().getPlatformVersion()));
        // The call's deadline leaves between 20 and 30 seconds.
        long left = channel.settings.get(0).deadline.timeRemainingNanos();
        assertTrue(left > 20_000_000_000L && left <= 30_000_000_000L);
        assertTrue(ServingGrpc.fetchMethod.fullMethodName.endsWith("/FetchEligibleCampaigns"));
        FetchResponse.Builder builder = FetchResponse.getDefaultInstance().toBuilder();
        // Expiring 120 seconds after now falls inside the bound, so the response comes back
        // unchanged.
        FetchResponse.setExpiration((FetchResponse) builder.instance, 1000 + 120_000);
        channel.response = builder.build();
        assertSame(channel.response, fetch.apply(id));
        firebase.delete();
        // Once the app instance is deleted, fetching throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> fetch.apply(id));
    }

    @Test
    public void cacheKeepsFetchedResponse() {
        CampaignCache cache = new CampaignCache();
        // Running with the cache stores the response as its cached response.
        new MultiDispatchListener(cache, FetchResponse.getDefaultInstance(), 7).run();
        assertSame(FetchResponse.getDefaultInstance(), cache.cachedResponse);
    }

    @Test
    public void uploaderLoadsBatchOfTarget() {
        Reporter reporter = new Reporter();
        Request target = new Request("cct");
        reporter.store.persist(target, "e1");
        // Executing returns the events persisted for that request target.
        assertEquals(Collections.singletonList("e1"), new MultiDispatchListener(reporter, target, 0).execute());
    }

    @Test
    public void playbackEventsByKind() {
        List<String> calls = new ArrayList<>();
        PlaybackListener listener = (PlaybackListener) Proxy.newProxyInstance(PlaybackListener.class.getClassLoader(),
                new Class<?>[]{PlaybackListener.class}, (p, m, args) -> {
                    calls.add(m.getName());
                    return null;
                });
        // Four kinds produce five callbacks in this order, so one of the kinds fires two.
        for (int kind : new int[]{3, 4, 5, 0}) new MultiDispatchListener(null, null, kind).invoke(listener);
        assertEquals(Arrays.asList("onIdle", "onLoadingStarted", "onLoadingFinished", "onRenderedFirstFrame", "onReleased"), calls);
    }

    @Test
    public void finishedTaskFinishesIntentEvenOnFailure() {
        QueuedIntentService service = new QueuedIntentService();
        Intent intent = new Intent("x");
        PendingTask failed = new PendingTask();
        // The task fails before the listener is added, so the listener runs on being added.
        failed.fail(new Exception("boom"));
        failed.addCompleteListener(new MultiDispatchListener(service, intent, 0));
        // The intent is finished even though the task failed.
        assertEquals(Collections.singletonList(intent), service.finished);
    }
}
