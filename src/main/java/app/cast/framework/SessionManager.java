/*
 * Binder interface to add and remove session manager listeners, set standby, and fetch wrapped
 * objects for the manager and the current session.
 */
package app.cast.framework;

import android.os.IInterface;

import objectwrapper.WrappedObject;

public interface SessionManager extends IInterface {
    void addSessionManagerListener(SessionManagerListener listener);

    WrappedObject getCurrentSessionWrapper();

    WrappedObject getSessionManagerWrapper();

    void removeSessionManagerListener(SessionManagerListener listener);

    void setStandby(boolean standby);
}
