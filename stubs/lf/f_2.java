// Stand-in for Firebase In-App Messaging CardMessage: primary (g) and secondary (h) actions.
package lf;

import campaigns.Action;

public class f_2 extends inapp.InAppMessage {
    public final Action g, h;

    public f_2(String campaignId, boolean isTestMessage, Action primary, Action secondary) {
        super(campaignId, isTestMessage);
        messageType = MessageType.CARD;
        g = primary;
        h = secondary;
    }
}
