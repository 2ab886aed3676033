// Stand-in for Firebase In-App Messaging ModalMessage: its action (g).
package lf;

import campaigns.Action;

public class j_2 extends inapp.InAppMessage {
    public final Action g;

    public j_2(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.MODAL;
        g = action;
    }
}
