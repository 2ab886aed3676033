// Stand-in for Firebase In-App Messaging ModalMessage: its action.
package com.google.firebase.inappmessaging.model;

import campaigns.Action;

public class ModalMessage extends inapp.InAppMessage {
    public final Action action;

    public ModalMessage(String campaignId, boolean isTestMessage, Action action) {
        super(campaignId, isTestMessage);
        messageType = MessageType.MODAL;
        this.action = action;
    }
}
