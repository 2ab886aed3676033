package app.cast;

import java.util.List;

import routing.Router;

/** Callbacks of a route-discovery session. */
public abstract class SessionCallbacks {
    public abstract void onSessionStarted();

    public abstract void onSessionEnded(Router.Route selectedRoute);

    public abstract void onSessionPaused();

    /** Called with the routes found since the last flush. */
    public abstract void onEventsFlushed(List routes);
}
