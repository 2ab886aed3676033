// Stand-in for Firebase In-App Messaging's engagement metrics logger: keeps the events logged to it.
package components;

import java.util.ArrayList;
import java.util.List;

import messaging.MetricsLogger;

public class EngagementEventLogger implements MetricsLogger.EngagementLogger {
    public final List<byte[]> logged = new ArrayList<>();

    public synchronized void logEvent(byte[] bytes) {
        logged.add(bytes);
    }
}
