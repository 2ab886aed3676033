// Stand-in for a Firebase In-App Messaging message: its campaign metadata.
package inapp;

public class InAppMessage {
    public final CampaignMetadata campaignMetadata;
    /** Set by the message kinds (card, modal, banner, image only). */
    public MessageType messageType = MessageType.UNSUPPORTED;

    public enum MessageType { UNSUPPORTED, CARD, MODAL, BANNER, IMAGE_ONLY }

    public InAppMessage(String campaignId, boolean isTestMessage) {
        this.campaignMetadata = new CampaignMetadata(campaignId, isTestMessage);
    }

    public static class CampaignMetadata {
        public final String campaignId;
        public final boolean isTestMessage;

        CampaignMetadata(String campaignId, boolean isTestMessage) {
            this.campaignId = campaignId;
            this.isTestMessage = isTestMessage;
        }
    }
}
