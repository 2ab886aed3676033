package app.ixtatra.player.service;

import castclient.CastClient;

/** The remote call that joins a running receiver app: the client it runs on and its two arguments. */
public final class StringPairCall {
    public final CastClient client;
    public final String first;
    public final String second;

    public StringPairCall(CastClient client, String first, String second) {
        this.client = client;
        this.second = second;
        this.first = first;
    }
}
