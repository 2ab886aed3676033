// Stand-in for datatransport's Uploader: its event store and client-health metrics; report() is the metrics so far.
package reporting;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import requests.Request;

public class Reporter {
    public final EventStore store = new EventStore();
    public final Metrics metrics = new Metrics();

    /** loadClientMetrics: dropped counts per "logSource reason". */
    public Object report() {
        return metrics.snapshot();
    }

    /**
     * Events are kept in memory and are lost with the process, unlike datatransport's event store,
     * which writes them to SQLite.
     */
    public static class EventStore {
        private final Map<Request, List<Object>> events = new HashMap<>();

        public synchronized void persist(Request request, Object event) {
            events.computeIfAbsent(request, r -> new ArrayList<>()).add(event);
        }

        /** hasPendingEventsFor. */
        public synchronized Object query(Request request) {
            return events.containsKey(request) && !events.get(request).isEmpty();
        }

        public synchronized List<Object> loadBatch(Request request) {
            return new ArrayList<>(events.getOrDefault(request, new ArrayList<>()));
        }
    }

    public static class Metrics {
        private final Map<String, Long> dropped = new HashMap<>();

        public synchronized void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
            dropped.merge(logSource + " " + reason, count, Long::sum);
        }

        synchronized Map<String, Long> snapshot() {
            return new HashMap<>(dropped);
        }
    }
}
