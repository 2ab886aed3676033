/*
 * Binder interface giving a state listener hook and the discovery and session managers.
 */
package app.cast.framework;

import android.os.IInterface;

public interface CastContext extends IInterface {
    void addStateListener(CastStateListener listener);

    DiscoveryManager getDiscoveryManager();

    SessionManager getSessionManager();
}
