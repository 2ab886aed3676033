package app.ixtatra.player.fragments.albums;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ixtatra.player.fragments.artists.AbsArtistDetailsFragment;
import app.ixtatra.player.model.*;
import campaigns.*;
import components.EngagementEventLogger;
import core.AppInstance;
import databinding.ArtistContentBinding;
import extensions.CoroutineDispatchers;
import inapp.InAppMessage;
import lastfm.LastFmClient;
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
    private final Executor io = CoroutineDispatchers.io;
    private final Song b = new Song(1, "B", 1, 2001, 3000, "/m/b.mp3", 7, "Album", 5, "Artist", "");
    private final Song a = new Song(2, "a", 2, 2001, 4000, "/m/a.mp3", 7, "Album", 5, "Artist", "");

    @Before
    public void runLoadsInline() {
        CoroutineDispatchers.io = Runnable::run;
        LastFmClient.queries.clear();
    }

    @After
    public void restoreLoads() { CoroutineDispatchers.io = io; }

    private <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, null).commit();
        return fragment;
    }

    private AlbumDetailsFragment album(long id) {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(AlbumDetailsFragment.EXTRA_ALBUM_ID, id);
        fragment.setArguments(args);
        return host(fragment);
    }

    private static String text(TextView view) { return view.getText().toString(); }

    @Test
    public void albumObserverBindsAlbumAndLoadsArtistAndInfo() {
        AlbumDetailsFragment fragment = album(7);
        Album album = new Album(7, Arrays.asList(b, a));
        new MultiDispatchListener(fragment.getView(), fragment, 0).o(album);
        assertSame(album, fragment.album);
        assertEquals("Album", text(fragment._binding.albumTitle));
        assertEquals("2 songs", text(fragment._binding.fragmentAlbumContent.songTitle));
        assertEquals("Artist \u2022 2001 \u2022 0:07", text(fragment._binding.albumText));
        assertEquals("5", fragment._binding.artistName.getTransitionName());
        assertEquals(2, fragment.simpleSongAdapter.getItemCount());
        assertEquals(Collections.singletonList("album.getInfo Artist Album"), LastFmClient.queries);
        Song undated = new Song(3, "c", 1, 0, 7000, "/m/c.mp3", 8, "Live", 5, "Artist", "Band");
        new MultiDispatchListener(fragment.getView(), fragment, 0).o(new Album(8, Collections.singletonList(undated)));
        assertEquals("Band \u2022 0:07", text(fragment._binding.albumText));
        assertEquals("Band", fragment._binding.artistName.getTransitionName());
    }

    @Test
    public void emptyAlbumFromStoreGoesBack() {
        AlbumDetailsFragment fragment = album(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.album);
        assertFalse(fragment.isAdded());
    }

    public static class ArtistFragment extends AbsArtistDetailsFragment {
        final LiveData<Object> data = new LiveData<>();

        @Override
        protected LiveData<Object> loadArtist() {
            return data;
        }
    }

    @Test
    public void artistObserverBindsArtistOrGoesBack() {
        settings.AlbumCoverController.preferences.edit().putString("auto_download_images", "always").commit();
        ArtistFragment fragment = host(new ArtistFragment());
        Artist artist = new Artist(5, Collections.singletonList(new Album(7, Arrays.asList(b, a))));
        fragment.data.setValue(artist);
        assertSame(artist, fragment.artist);
        assertEquals("Artist", text((TextView) fragment.binding.artistTitle));
        assertTrue(text((TextView) fragment.binding.text).endsWith(" \u2022 0:07"));
        assertEquals("2 songs", text(((ArtistContentBinding) fragment.binding.content).songTitle));
        assertEquals(Arrays.asList(a, b), fragment.songAdapter.getDataSet());
        assertEquals(1, fragment.albumAdapter.getItemCount());
        assertEquals(Collections.singletonList("artist.getInfo Artist " + Locale.getDefault().getLanguage()), LastFmClient.queries);
        fragment.data.setValue(new Artist(6, Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(artist, fragment.artist);
        assertFalse(fragment.isAdded());
    }

    private static String text(byte[] bytes) { return new String(bytes, StandardCharsets.UTF_8); }

    @Test
    public void clickLogsClickEvent() {
        EngagementEventLogger engagement = new EngagementEventLogger();
        MetricsLogger logger = new MetricsLogger(engagement, new Installations(), new ListenerManager());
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
        listeners.addErrorListener((m, r) -> {
            errors.add(m.campaignMetadata.campaignId + " " + r);
            told.countDown();
        });
        MetricsLogger logger = new MetricsLogger(engagement, ids, listeners);
        InAppMessagingErrorReason reason = InAppMessagingErrorReason.IMAGE_FETCH_ERROR;
        new MultiDispatchListener(new DisplayCallbacks(logger, new InAppMessage("c1", false)), reason, 0).run();
        new MultiDispatchListener(new DisplayCallbacks(logger, new InAppMessage("t1", true)), reason, 0).run();
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("c1 IMAGE_FETCH_ERROR", "t1 IMAGE_FETCH_ERROR"), errors);
        assertEquals(1, engagement.logged.size());
        assertTrue(text(engagement.logged.get(0)).contains("campaignId=c1;installationId=fid;eventType=null;renderErrorReason=IMAGE_FETCH_ERROR"));
    }

    @Test
    public void fetchSendsRequestAndBoundsExpiration() {
        RpcChannel channel = new RpcChannel();
        AppInstance firebase = new AppInstance("123", "1:123:android:x");
        ApiClient api = new ApiClient(new SecurityInstaller(app), () -> new GrpcClient(new io.grpc.stub.b_2(channel, new CallSettings())),
                firebase, app, () -> 1000L);
        ImpressionList seen = new ImpressionList();
        seen.getImpressions().add(new Impression("c0", 5));
        MultiDispatchListener fetch = new MultiDispatchListener(new MessageStreamManager(api), seen, 0);
        InstallationResult id = new InstallationResult("fid", "tok");
        assertEquals(1000 + 86_400_000L, ((FetchResponse) fetch.apply(id)).getExpiration());
        FetchRequest sent = (FetchRequest) channel.requests.get(0);
        assertEquals(Arrays.asList("123", 1, "1:123:android:x", "fid", "tok", String.valueOf(Build.VERSION.SDK_INT)),
                Arrays.asList(sent.getProjectNumber(), sent.getAlreadySeenCampaigns().size(), sent.getRequestingClientApp().getGmpAppId(),
                        sent.getRequestingClientApp().getAppInstanceId(), sent.getRequestingClientApp().getAppInstanceIdToken(),
                        sent.getClientSignals().getPlatformVersion()));
        long left = channel.settings.get(0).deadline.timeRemainingNanos();
        assertTrue(left > 20_000_000_000L && left <= 30_000_000_000L);
        assertTrue(ServingGrpc.fetchMethod.fullMethodName.endsWith("/FetchEligibleCampaigns"));
        FetchResponse.Builder builder = FetchResponse.getDefaultInstance().b();
        FetchResponse.setExpiration((FetchResponse) builder.b, 1000 + 120_000);
        channel.response = builder.j();
        assertSame(channel.response, fetch.apply(id));
        firebase.delete();
        assertThrows(IllegalStateException.class, () -> fetch.apply(id));
    }

    @Test
    public void cacheKeepsFetchedResponse() {
        CampaignCache cache = new CampaignCache();
        new MultiDispatchListener(cache, FetchResponse.getDefaultInstance(), 7).run();
        assertSame(FetchResponse.getDefaultInstance(), cache.cachedResponse);
    }

    @Test
    public void uploaderLoadsBatchOfTarget() {
        Reporter reporter = new Reporter();
        Request target = new Request("cct");
        reporter.store.persist(target, "e1");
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
        for (int kind : new int[]{3, 4, 5, 0}) new MultiDispatchListener(null, null, kind).invoke(listener);
        assertEquals(Arrays.asList("onIdle", "onLoadingStarted", "onLoadingFinished", "onRenderedFirstFrame", "onReleased"), calls);
    }

    @Test
    public void finishedTaskFinishesIntentEvenOnFailure() {
        QueuedIntentService service = new QueuedIntentService();
        Intent intent = new Intent("x");
        PendingTask failed = new PendingTask();
        failed.fail(new Exception("boom"));
        failed.addCompleteListener(new MultiDispatchListener(service, intent, 0));
        assertEquals(Collections.singletonList(intent), service.finished);
    }
}
