// Stand-in for Firebase Messaging's start fallback: after binding, the start result is "fell back to bind" (403).
package fallbacks;

import results.Resolver;

public final class Fallbacks {
    public static final Resolver DEFAULT = task -> 403;
}
