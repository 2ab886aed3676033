// Stand-in for Firebase In-App Messaging CardMessage: primary and secondary actions.
package com.google.firebase.inappmessaging.model;

import campaigns.Action;

public class CardMessage extends inapp.InAppMessage {
    public final Action primaryAction, secondaryAction;

    public CardMessage(String campaignId, boolean isTestMessage, Action primary, Action secondary) {
        super(campaignId, isTestMessage);
        messageType = MessageType.CARD;
        primaryAction = primary;
        secondaryAction = secondary;
    }
}
