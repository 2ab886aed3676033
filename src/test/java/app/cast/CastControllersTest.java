/*
 * Runs the cast UI controllers against a started session under Robolectric. Each controller test
 * builds a controller on a plain view, connects it to the session that connect made current, sets
 * fields on the fake media client and checks the view's enabled, selected, description and
 * visibility state. Two more tests cover how the session provider builds its category string and
 * how the discovery logger reports start, pause, flush and end as numbered events.
 */
package app.cast;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.*;
import app.cast.framework.CastSession;
import app.cast.media.MediaClient;
import app.cast.ui.PositionTracker;
import com.google.android.gms.cast.*;
import com.google.android.gms.cast.framework.CastOptions;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import routing.Router.Route;
import session.SessionContext;

/** Cast controllers, the session provider and the discovery-session logger. */
@RunWith(RobolectricTestRunner.class)
public class CastControllersTest {
  Context context = RuntimeEnvironment.getApplication();
  CastSession session = new CastSession(context, "category", "s1", null, null, null);
  MediaClient client;

  @Before
  public void connect() {
    session.start(null);
    session.castClient.connected = true; // the device answers
    client = session.mediaClient;
    client.mediaSession = true;
    // Made the current session of the shared session manager, so controllers that look up the
    // current session find this one.
    SessionContext.getInstance(context).getSessionManager().currentSession = session;
  }

  static boolean updated(app.cast.ui.RemoteMediaControllerBase controller, View view) {
    // Forces a status refresh and returns the resulting enabled flag, so one assertion checks one
    // transition.
    controller.onStatusUpdated();
    return view.isEnabled();
  }

  static String state(View view) {
    // Visibility is the View constant: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. For example,
    // "true false Mute 0" is an enabled, unselected, visible Mute button.
    return view.isEnabled() + " " + view.isSelected() + " " + view.getContentDescription() + " " + view.getVisibility();
  }

  @Test
  public void muteButtonFollowsTheCurrentSession() throws Exception {
    ImageView button = new ImageView(context);
    MuteButtonController controller = new MuteButtonController(button, context);
    controller.onSessionConnected(session);
    assertEquals("true false Mute 0", state(button));
    // Muting turns the button selected with the description Unmute.
    session.castClient.setMute(true); // reaches MuteCallback through the session's listeners
    assertEquals("true true Unmute 0", state(button));
    // A pending request disables the button until the next status update.
    controller.onSendingRequest();
    assertFalse(button.isEnabled());
    controller.onSessionEnded();
    // Ending the session removes the controller's listeners and drops its media client.
    assertEquals(Arrays.asList(true, null), Arrays.asList(session.listeners.isEmpty(), controller.mediaClient));
    session.castClient.connected = false;
    assertFalse(updated(controller, button));

    assertThrows(NullPointerException.class, () -> controller.onSessionConnected(null));
    AtomicReference<Throwable> thrown = new AtomicReference<>();
    // The call on a worker thread must throw IllegalStateException; the result is carried back
    // through thrown so the main thread can check its message.
    Thread worker = new Thread(() -> thrown.set(assertThrows(IllegalStateException.class, () -> controller.onSessionConnected(session))));
    worker.start();
    worker.join();
    assertEquals("Must be called from the main thread.", thrown.get().getMessage());
    // Neither failed connect left a listener registered.
    assertTrue(session.listeners.isEmpty());
  }

  @Test
  public void liveSeekButtonNeedsTenSecondsAheadOfTheStart() {
    View button = new View(context);
    PositionTracker tracker = new PositionTracker();
    // Position 25000 is 5000 ms past the start at 20000, short of the ten seconds the button
    // needs, so it starts disabled.
    tracker.position = 25000;
    tracker.offset = 1000;
    tracker.startPosition = 20000;
    RemoteMediaButtonController controller = new RemoteMediaButtonController(button, tracker);
    client.liveStream = client.seekable = true;
    controller.onSessionConnected(session);
    // The controller registered for progress updates with the value 1000.
    assertEquals(Long.valueOf(1000), client.progressListeners.get(controller));
    assertFalse(button.isEnabled());
    tracker.position = 30000;
    // At 30000 the position is 10000 ms past the start, so the progress callback enables the
    // button.
    client.notifyProgress();
    assertTrue(button.isEnabled());
    // A playing ad disables the button whatever the position.
    client.playingAd = true;
    assertFalse(updated(controller, button));
    client.playingAd = client.liveStream = client.seekable = false;
    assertTrue(updated(controller, button));
    controller.onSendingRequest();
    assertFalse(button.isEnabled());
    controller.onSessionEnded();
    assertTrue(client.progressListeners.isEmpty());
  }

  @Test
  public void queueButtonShownOnlyWithAQueue() {
    View button = new View(context);
    VisibilityButtonController controller = new VisibilityButtonController(button);
    client.queue = true;
    controller.onSessionConnected(session);
    assertTrue(button.isEnabled());
    client.playingAd = true;
    // Set to GONE first so the check shows the controller writes INVISIBLE rather than keeping
    // GONE.
    button.setVisibility(View.GONE);
    controller.onStatusUpdated();
    assertEquals("false false null 4", state(button)); // hidden: INVISIBLE
  }

  @Test
  public void metadataTextShowsTheFirstKnownKey() {
    TextView text = new TextView(context);
    text.setText("kept");
    MetadataTextUpdater updater = new MetadataTextUpdater(text, Arrays.asList("title", "artist"));
    updater.onSessionConnected(session);
    MediaMetadata metadata = new MediaMetadata();
    metadata.putString("artist", "Band");
    // A status without media info leaves the earlier text untouched.
    client.status = new MediaStatus(null);
    updater.onStatusUpdated();
    assertEquals("kept", text.getText().toString());
    // Only artist is present, so the second key supplies the text.
    client.status = new MediaStatus(new MediaInfo(metadata));
    updater.onStatusUpdated();
    assertEquals("Band", text.getText().toString());
    // The metadata object is changed in place; with title now present, the first key wins.
    metadata.putString("title", "Song");
    updater.onStatusUpdated();
    assertEquals("Song", text.getText().toString());
    // Metadata with neither key clears the text instead of keeping the old value.
    client.status = new MediaStatus(new MediaInfo(new MediaMetadata()));
    updater.onStatusUpdated();
    assertEquals("", text.getText().toString());
    client.status = null;
    assertEquals("null reference", assertThrows(NullPointerException.class, updater::onStatusUpdated).getMessage());
  }

  @Test
  public void providerMakesCategoriesAndSessions() {
    SessionListener listener = new SessionListener() {};
    CastSessionProvider provider = new CastSessionProvider(context, new CastOptions("A1", Collections.emptyList(), true), listener);
    // The category is the cast category, a slash and the application id; when namespaces are
    // given, they follow after another slash, joined by commas.
    assertEquals("com.google.android.gms.cast.CATEGORY_CAST/A1", provider.category);
    assertTrue(provider.isSessionRecoverable());
    CastSession made = (CastSession) provider.createSession("s7");
    assertEquals(Arrays.asList("s7", provider.category), Arrays.asList(made.sessionId, made.category));
    provider = new CastSessionProvider(context, new CastOptions("A1", Arrays.asList("urn:a", "urn:b"), false), listener);
    assertEquals("com.google.android.gms.cast.CATEGORY_CAST/A1/urn:a,urn:b", provider.category);
    assertFalse(provider.isSessionRecoverable());
    CastOptions noId = new CastOptions(null, Arrays.asList("urn:a"), true);
    assertEquals("applicationId cannot be null", assertThrows(IllegalArgumentException.class,
        () -> new CastSessionProvider(context, noId, listener)).getMessage());
  }

  @Test
  public void discoverySessionEvents() {
    List<Integer> codes = new ArrayList<>();
    List<ClientEvent> events = new ArrayList<>();
    DiscoverySession discovery = new DiscoverySession((event, code) -> {
      codes.add(code);
      events.add(event);
    });
    SessionEventLogger logger = new SessionEventLogger(discovery);
    // Before any start, a pause or an end produces an event with no summary.
    logger.onSessionPaused(); // not started: bare event
    logger.onSessionStarted();
    logger.onEventsFlushed(new ArrayList<>(Arrays.asList(new Route("A"), new Route("B"))));
    long firstDevice = discovery.firstDeviceTime;
    logger.onSessionPaused();
    logger.onEventsFlushed(new ArrayList<>(Arrays.asList(new Route("C")))); // paused: ignored
    logger.onSessionEnded(new Route("B"));
    logger.onSessionEnded(null); // idle again: bare event
    // The codes follow the calls: pause before start 352, start 351, pause 352, end 353, end while
    // idle 353.
    assertEquals(Arrays.asList(352, 351, 352, 353, 353), codes);
    assertEquals(Arrays.asList(null, null), Arrays.asList(events.get(0).summary, events.get(4).summary));
    SessionSummaryProto started = events.get(1).summary, paused = events.get(2).summary, ended = events.get(3).summary;
    assertEquals(Arrays.asList(1, true, started.sessionId), Arrays.asList(started.discoveryType, started.startTime > 0, paused.sessionId));
    // The end summary keeps the start's id and time, the pause's stop time and the first device
    // time, selects B and lists only A and B, because C arrived while paused.
    assertEquals(Arrays.asList(started.sessionId, started.startTime, paused.stopTime, firstDevice, 1, "B", 2),
        Arrays.asList(ended.sessionId, ended.startTime, ended.stopTime, ended.firstDeviceTime,
            ended.discoveryType, ended.selectedDeviceId, ended.devices.size()));
    assertEquals("A", ended.devices.get(0).deviceId);
    assertTrue(ended.endTime >= ended.stopTime);
  }
}
