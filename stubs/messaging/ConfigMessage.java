// Stand-in for Firebase In-App Messaging's rate-limit message: named counters.
package messaging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

public class ConfigMessage extends GeneratedMessageLite {
    private MapFieldLite<String, EventMessage> entries = new MapFieldLite<>();

    /**
     * Gives the live map, not protobuf-lite's unmodifiable view.
     */
    public Map<String, EventMessage> getEntries() { return entries; }

    public static GeneratedMessageLite.Builder newBuilder(ConfigMessage prototype) { return new GeneratedMessageLite.Builder(prototype); }
    public static Map<String, EventMessage> mutableEntries(ConfigMessage m) { return m.entries; }
}
