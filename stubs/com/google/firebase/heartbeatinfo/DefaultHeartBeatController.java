// Stand-in for Firebase's DefaultHeartBeatController: holds the heartbeat store and user-agent providers; tasks lock on it.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import heartbeat.HeartbeatStore;

public class DefaultHeartBeatController {
    public final Provider<HeartbeatStore> storageProvider;
    public final Provider<UserAgentPublisher> userAgentProvider;

    public DefaultHeartBeatController(Provider<HeartbeatStore> storageProvider, Provider<UserAgentPublisher> userAgentProvider) {
        this.storageProvider = storageProvider;
        this.userAgentProvider = userAgentProvider;
    }
}
