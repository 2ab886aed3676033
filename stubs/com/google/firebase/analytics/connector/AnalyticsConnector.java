// Stand-in for Firebase AnalyticsConnector: registers one listener per origin; b() gives null when the origin already has one.
package com.google.firebase.analytics.connector;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnector {
    public interface AnalyticsConnectorHandle { }

    public final Map<String, Object> listeners = new HashMap<>();

    public synchronized AnalyticsConnectorHandle b(String origin, Object listener) {
        if (listeners.containsKey(origin)) return null;
        listeners.put(origin, listener);
        return new AnalyticsConnectorHandle() { };
    }
}
