// Stand-in for Firebase In-App Messaging's click handling context: the logger and the clicked campaign.
package messaging;

import campaigns.Campaign;

public class ActionHandler {
    public final EventEncoder encoder;
    public final Campaign campaign;

    public ActionHandler(EventEncoder encoder, Campaign campaign) {
        this.encoder = encoder;
        this.campaign = campaign;
    }
}
