// Stand-in for Firebase In-App Messaging BannerMessage: its action (g).
package lf;

import campaigns.Action;

public class c extends inapp.InAppMessage {
    public final Action g;

    public c(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.BANNER;
        g = action;
    }
}
