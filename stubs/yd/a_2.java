// Stand-in for Firebase AnalyticsConnector: registers one listener per origin; b() gives null when the origin already has one.
package yd;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public interface a_3 { }

    public final Map<String, Object> listeners = new HashMap<>();

    public synchronized a_3 b(String origin, Object listener) {
        if (listeners.containsKey(origin)) return null;
        listeners.put(origin, listener);
        return new a_3() { };
    }
}
