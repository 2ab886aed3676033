/*
 * Drives the task classes against a local ChartServer and Robolectric app storage, and checks what
 * each call() returns or throws. Each task gets a first argument and an integer, and the integer
 * picks the work. ChartTask with 0 reads a chart, with 1 stores a heartbeat and with 2 reads
 * reporter metrics, while HeartbeatTask with 1 returns an encoded header. One server serves the
 * whole class, and its URL is written into static ApiState before each test.
 */
package tasks;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Base64;
import org.robolectric.RuntimeEnvironment;
import api.ApiState;
import app.ixtatra.player.stream.chart.ChartInfo;
import cache.CacheEntry;
import cache.CacheJsonParser;
import cache.FileCache;
import charts.ChartServer;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import data.Holder;
import data.ProtoStore;
import heartbeat.HeartbeatRecord;
import heartbeat.HeartbeatStore;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private static ChartServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ChartServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void pointAtServer() {
        // ApiState.Keys.chartsUrl is static, so it is set again before each test to point the
        // tasks at this server, whatever another test left in it.
        ApiState.Keys.chartsUrl = server.baseUrl();
    }

    /**
     * Passes only when task throws an exception of exactly type, so Exception.class rejects a
     * JSONException. The AssertionError from fail is an Error, which this catch does not take, so
     * a task that returns normally fails the test. A null message skips the message check.
     */
    private static void expect(Class<?> type, String message, Callable<?> task) {
        try {
            task.call();
            fail("no " + type.getSimpleName());
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            if (message != null) assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void trendingChartSkipsBrokenItems() throws Exception {
        List<ChartInfo> chart = (List<ChartInfo>) new ChartTask("tr", 0).call();
        assertEquals(2, chart.size());
        // Equality covers the id, title, duration, the thumbnail URL built from the id, and the
        // artist list; only two items of the chart remain.
        assertEquals(new ChartInfo("aaaaaaaaa05", "Gece Yarisi", "3:19",
                "https://i.ytimg.com/vi/aaaaaaaaa05/hqdefault.jpg", new ArrayList<>(List.of("Orhan Kaya"))), chart.get(0));
        assertEquals(List.of("Kaan Arslan", "Ada Stone"), chart.get(1).getArtists());
        // The "de" chart has no trending items and fails with a plain Exception, while "xx" fails
        // during JSON parsing.
        expect(Exception.class, "Trending items not found!", new ChartTask("de", 0)::call);
        expect(JSONException.class, null, new ChartTask("xx", 0)::call);
    }

    @Test
    public void topViewsChartDefaultsToTurkey() throws Exception {
        List<ChartInfo> chart = (List<ChartInfo>) new ChartTask(null, 0).call();
        assertEquals("Night Train", chart.get(0).getTitle());
        assertEquals("1:02:05", chart.get(0).getDuration());
        assertEquals(1, ((List<?>) new HeartbeatTask("us", 0).call()).size());
        expect(Exception.class, "Top Views items not found!", new HeartbeatTask("fr", 0)::call);
    }

    /**
     * The user-agent source is a supplier of a supplier that always yields "ua/1", so stored
     * records can be matched against it.
     */
    private DefaultHeartBeatController controller(HeartbeatStore store) {
        return new DefaultHeartBeatController(() -> store, () -> () -> "ua/1");
    }

    @Test
    public void heartbeatIsStoredForToday() throws Exception {
        HeartbeatStore store = new HeartbeatStore(app, "t4");
        assertNull(new ChartTask(controller(store), 1).call());
        List<HeartbeatRecord> records = store.getAllHeartbeats();
        assertEquals("ua/1", records.get(0).getUserAgent());
        assertEquals(List.of(today()), records.get(0).getUsedDates());
    }

    private static String today() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        return day.format(new Date());
    }

    /**
     * Reverses the header encoding in order: URL-safe Base64 without padding or line wraps, then
     * gzip, then UTF-8 JSON text.
     */
    private static JSONObject decode(Object header) throws Exception {
        byte[] gz = Base64.decode((String) header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new JSONObject(new String(new GZIPInputStream(new ByteArrayInputStream(gz)).readAllBytes(), "UTF-8"));
    }

    @Test
    public void heartbeatHeaderDrainsTheStore() throws Exception {
        DefaultHeartBeatController controller = controller(new HeartbeatStore(app, "t5"));
        new ChartTask(controller, 1).call();
        JSONObject json = decode(new HeartbeatTask(controller, 1).call());
        assertEquals("2", json.getString("version"));
        JSONObject beat = json.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("ua/1", beat.getString("agent"));
        assertEquals("[\"" + today() + "\"]", beat.getJSONArray("dates").toString());
        // A second header from the same controller lists no heartbeats, so building a header
        // removes what it sent.
        assertEquals(0, decode(new HeartbeatTask(controller, 1).call()).getJSONArray("heartbeats").length());
    }

    @Test
    public void reporterReportPassesThrough() throws Exception {
        reporting.Reporter reporter = new reporting.Reporter();
        // Records two dropped events for source "log"; ChartTask with 2 reports them as a map
        // keyed by source and reason joined with a space.
        reporter.metrics.recordDropped(2, LogEventDropped.Reason.INVALID_PAYLOD, "log");
        assertEquals(Map.of("log INVALID_PAYLOD", 2L), new ChartTask(reporter, 2).call());
    }

    @Test
    public void callbackGetsNull() throws Exception {
        // Starts non-null, so a null afterwards shows the callback ran and received null.
        Object[] got = {"unset"};
        assertNull(new SearchTask((callbacks.Callback) r -> got[0] = r, 1).call());
        assertNull(got[0]);
    }

    @Test
    public void protoMessageReplacesFile() throws Exception {
        com.google.protobuf.a_2 message = new com.google.protobuf.a_2() {
            public byte[] h() {
                return new byte[]{1, 2, 3};
            }
        };
        ProtoStore store = new ProtoStore(app, "p.pb");
        // A 9-byte file is already present; afterwards the file holds exactly the 3 message bytes,
        // so the write replaces the old content rather than appending to it or overlaying it.
        Files.write(new File(app.getFilesDir(), "p.pb").toPath(), new byte[9]);
        assertSame(message, new SearchPageTask(store, message, 1).call());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(app.getFilesDir(), "p.pb").toPath()));
    }

    @Test
    public void cacheWriteThenRead() throws Exception {
        FileCache file = new FileCache(app, "c.json");
        CacheJsonParser cache = new CacheJsonParser(42L);
        cache.entries.put("k", "v");
        // SearchPageTask with 2 writes the cache object to the file and returns null;
        // StreamLoadTask with 1 reads it back with its time and entries.
        assertNull(new SearchPageTask(new CacheEntry(file), cache, 2).call());
        CacheJsonParser read = (CacheJsonParser) new StreamLoadTask(file, 1).call();
        assertEquals(42L, read.savedAt);
        assertEquals(Map.of("k", "v"), read.entries);
    }

    @Test
    public void cacheReadGivesNullForMissingOrBadFile() throws Exception {
        FileCache file = new FileCache(app, "bad.json");
        assertNull(new StreamLoadTask(file, 1).call());
        // Empty text, a JSON array and an object with no entries must each read as null, like a
        // missing file.
        for (String text : new String[]{"", "[1]", "{\"savedAt\":1}"}) {
            Files.write(new File(app.getFilesDir(), "bad.json").toPath(), text.getBytes("UTF-8"));
            assertNull(text, new StreamLoadTask(file, 1).call());
        }
    }

    @Test
    public void holderValuePassesThrough() throws Exception {
        assertEquals("x", new SuggestionTask(new Holder("x"), 1).call());
    }
}
