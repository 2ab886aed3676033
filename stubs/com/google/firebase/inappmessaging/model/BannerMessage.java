// Stand-in for Firebase In-App Messaging BannerMessage: its action.
package com.google.firebase.inappmessaging.model;

import campaigns.Action;

public class BannerMessage extends inapp.InAppMessage {
    public final Action action;

    public BannerMessage(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.BANNER;
        this.action = action;
    }
}
