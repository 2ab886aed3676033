// Stand-in for the Cast SDK's shared cast context: its session manager has no current session unless one is set on it.
package session;

import android.content.Context;

import app.cast.framework.CastSession;

public final class SessionContext {
    private static SessionContext instance;
    private final Manager sessionManager = new Manager();

    public static synchronized SessionContext getInstance(Context context) {
        if (instance == null) {
            instance = new SessionContext();
        }
        return instance;
    }

    public Manager getSessionManager() {
        return sessionManager;
    }

    public static final class Manager {
        public CastSession currentSession;

        public CastSession getCurrentSession() {
            return currentSession;
        }
    }
}
