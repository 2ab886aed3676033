/*
 * A session whose start and resume both open a new CastClient and MediaClient for the given route
 * info, while end drops both. The pre-start notices only record the route info. isConnected,
 * isMute and getRemainingTimeMillis read whichever clients are open and fall back to false or 0
 * when none are.
 */
package app.cast.framework;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.cast.SessionListener;
import app.cast.media.MediaClient;
import app.cast.support.SessionSupport;
import castclient.CastClient;

/**
 * A cast session. Starting or resuming it opens a device client and a remote media client;
 * connection and mute state come from the device client, and its changes reach {@code listeners}.
 */
public class CastSession extends SessionProxyCallback {
    public final Context context;
    public final String category;
    public final String sessionId;
    public final CastOptions options;
    public final SessionListener sessionListener;
    public final SessionSupport support;
    /**
     * A LinkedHashSet keeps listeners in registration order and ignores a second registration of
     * the same listener.
     */
    public final Set<castapi.Cast.Listener> listeners = new LinkedHashSet<>();
    public CastClient castClient;
    public MediaClient mediaClient;
    public Bundle routeInfo;
    public int reason;

    public CastSession(Context context, String category, String sessionId, CastOptions options,
                       SessionListener sessionListener, SessionSupport support) {
        this.context = context;
        this.category = category;
        this.sessionId = sessionId;
        this.options = options;
        this.sessionListener = sessionListener;
        this.support = support;
    }

    /** Records the result a connection controller reports for this session. */
    public static void setReason(CastSession session, int reason) {
        session.reason = reason;
    }

    public boolean isConnected() {
        // castClient is null before start or resume and after end, so this returns false instead
        // of throwing.
        return castClient != null && castClient.isConnected();
    }

    public boolean isMute() {
        // isConnected is checked first, so castClient is never dereferenced while null.
        return isConnected() && castClient.isMute();
    }

    public MediaClient getMediaClient() {
        return mediaClient;
    }

    private void open(Bundle routeInfo) {
        this.routeInfo = routeInfo;
        castClient = new CastClient(new castapi.Cast.Listener() {
            @Override
            public void onVolumeChanged() {
                // Iterates a copy, so a listener that adds or removes listeners inside
                // onVolumeChanged does not cause a ConcurrentModificationException.
                for (castapi.Cast.Listener listener : new ArrayList<>(listeners)) {
                    listener.onVolumeChanged();
                }
            }
        });
        mediaClient = new MediaClient();
    }

    @Override
    public void start(Bundle routeInfo) {
        open(routeInfo);
    }

    @Override
    public void resume(Bundle routeInfo) {
        open(routeInfo);
    }

    @Override
    public void end(boolean stopCasting) {
        // With both clients gone, isConnected and isMute return false and getRemainingTimeMillis
        // returns 0 until the next start or resume.
        castClient = null;
        mediaClient = null;
    }

    @Override
    public long getRemainingTimeMillis() {
        return mediaClient == null ? 0 : mediaClient.getRemainingTimeMillis();
    }

    @Override
    public void onStarting(Bundle routeInfo) {
        // Only route info is kept here; the clients are opened later by start or resume.
        this.routeInfo = routeInfo;
    }

    @Override
    public void onResuming(Bundle routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public void onSessionStateRestored(Bundle routeInfo) {
        this.routeInfo = routeInfo;
    }
}
