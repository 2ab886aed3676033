// Stand-in for Firebase In-App Messaging's engagement metric event message.
package messaging;

import com.google.protobuf.GeneratedMessageLite;

public class EngagementEvent extends GeneratedMessageLite {
    public String campaignId;
    public String installationId;
    public String eventType;
    public String renderErrorReason;

    public EngagementEvent(String campaignId, String installationId, Object eventType) {
        this.campaignId = campaignId;
        this.installationId = installationId;
        this.eventType = eventType == null ? null : eventType.toString();
    }
}
