package app.ixtatra.player.service;

import castclient.CastClient;

/** The remote call that joins a running receiver app: the client it runs on, the app id and the app session id. */
public final class JoinApplicationCall {
    public final CastClient client;
    public final String applicationId;
    public final String sessionId;

    public JoinApplicationCall(CastClient client, String applicationId, String sessionId) {
        this.client = client;
        this.sessionId = sessionId;
        this.applicationId = applicationId;
    }
}
