// Stand-in for Firebase In-App Messaging's metrics logger client (message side).
package messaging;

import com.google.firebase.inappmessaging.EventType;

import inapp.InAppMessage;

public class MetricsLogger {
    public final EngagementLogger engagementLogger;
    public final Installations installations;
    public final ListenerManager listenerManager;

    public MetricsLogger(EngagementLogger engagementLogger, Installations installations, ListenerManager listenerManager) {
        this.engagementLogger = engagementLogger;
        this.installations = installations;
        this.listenerManager = listenerManager;
    }

    public EngagementEvent createEvent(InAppMessage message, String installationId, EventType type) {
        return new EngagementEvent(message.campaignMetadata.campaignId, installationId, type);
    }

    /** Analytics events as "name campaignId conversion" (the impression log of ListenerDispatcher.run). */
    public final java.util.List<String> loggedEvents = new java.util.ArrayList<>();

    public void logEvent(InAppMessage message, String name, boolean conversion) {
        loggedEvents.add(name + " " + message.campaignMetadata.campaignId + " " + conversion);
    }

    /** An action counts when it has a non-empty URL. */
    public boolean isValidAction(campaigns.Action action) {
        return action != null && action.actionUrl != null && !action.actionUrl.isEmpty();
    }

    /** Where encoded events go. */
    public interface EngagementLogger {
    }
}
