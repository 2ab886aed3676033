// Stand-in for Firebase In-App Messaging ImageOnlyMessage: its action.
package com.google.firebase.inappmessaging.model;

import campaigns.Action;

public class ImageOnlyMessage extends inapp.InAppMessage {
    public final Action action;

    /**
     * Unlike the library message, no image data is kept.
     */
    public ImageOnlyMessage(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.IMAGE_ONLY;
        this.action = action;
    }
}
