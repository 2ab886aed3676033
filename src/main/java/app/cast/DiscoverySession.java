package app.cast;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import routing.Router;

/**
 * State of one route-discovery session (state 1 idle, 2 started, 3 paused, 4 ended) and the sink
 * its events go to. Callers lock on it.
 */
public class DiscoverySession {
    public static final Logger LOG = new Logger("DiscoverySession");

    public final EventSink eventLogger;
    public final Map<String, DeviceEntry> devices = new LinkedHashMap<>();
    public String sessionId;
    public long startTime;
    public long stopTime;
    public long firstDeviceTime;
    public int discoveryType;
    public int state;

    public DiscoverySession(EventSink eventLogger) {
        this.eventLogger = eventLogger;
        clearPending();
    }

    /** Forgets the session and its devices. */
    public void clearPending() {
        devices.clear();
        sessionId = null;
        startTime = -1;
        stopTime = -1;
        firstDeviceTime = -1;
        discoveryType = 0;
        state = 1;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /** The entry of the route's device, made with the current time when first seen. */
    public DeviceEntry trackRoute(Router.Route route) {
        DeviceEntry entry = devices.get(route.getId());
        if (entry == null) {
            entry = new DeviceEntry(route.getId(), now());
            devices.put(route.getId(), entry);
        }
        return entry;
    }

    public ClientEvent buildEvent(SessionSummaryBuilder summary) {
        return new ClientEvent(summary == null ? null : (SessionSummaryProto) summary.build());
    }

    /** Where analytics events are sent. */
    public interface EventSink {
        void log(ClientEvent event, int eventCode);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
