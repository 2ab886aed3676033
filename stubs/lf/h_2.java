// Stand-in for Firebase In-App Messaging ImageOnlyMessage: its action (e).
package lf;

import campaigns.Action;

public class h_2 extends inapp.InAppMessage {
    public final Action e;

    public h_2(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.IMAGE_ONLY;
        e = action;
    }
}
