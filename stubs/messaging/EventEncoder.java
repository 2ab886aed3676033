// Stand-in for Firebase In-App Messaging's metrics logger (campaign side): builds engagement events, keeps analytics events.
package messaging;

import com.google.firebase.inappmessaging.EventType;

import java.util.ArrayList;
import java.util.List;

import campaigns.Campaign;

public class EventEncoder {
    public final Output output;
    public final Installations idSource;
    public final Scheduler scheduler;
    /** Analytics events as "name campaignId conversion". */
    public final List<String> loggedEvents = new ArrayList<>();

    public EventEncoder(Output output, Installations idSource, Scheduler scheduler) {
        this.output = output;
        this.idSource = idSource;
        this.scheduler = scheduler;
    }

    public EngagementEvent buildEvent(Campaign campaign, String installationId, EventType type) {
        return new EngagementEvent(campaign.campaignId, installationId, type);
    }

    public void logEvent(Campaign campaign, String name, boolean conversion) {
        loggedEvents.add(name + " " + campaign.campaignId + " " + conversion);
    }

    /** Where encoded events go. */
    public interface Output {
    }
}
