// Stand-in for Firebase In-App Messaging's campaign impression message.
package campaigns;

import com.google.protobuf.GeneratedMessageLite;

public class Impression extends GeneratedMessageLite {
    public String campaignId;
    public long timestamp;

    public Impression(String campaignId, long timestamp) {
        this.campaignId = campaignId;
        this.timestamp = timestamp;
    }
}
