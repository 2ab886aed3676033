/*
 * Supplies cast sessions to the session framework. The constructor derives a category string from
 * the cast options and passes it to SessionProvider. Each createSession call then builds a new
 * CastSession from that category, the context, the options and the listener. Resuming a saved
 * session is allowed exactly when the options ask for it.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast.framework.CastSession;
import app.cast.framework.SessionProvider;
import app.cast.framework.SessionProxyCallback;
import app.cast.support.SessionSupport;
import castcategory.CastCategory;
import mediacontrol.CastMediaControlIntent;

import java.util.List;

public final class CastSessionProvider extends SessionProvider {
    public final CastOptions castOptions;
    public final SessionListener listener;

    public CastSessionProvider(Context context, CastOptions castOptions, SessionListener listener) {
        super(context, categoryFor(castOptions));
        this.castOptions = castOptions;
        this.listener = listener;
    }

    /**
     * Static because it runs inside the super(...) call, before any instance field exists. With
     * empty namespaces the category comes from the receiver id alone. Otherwise a null receiver id
     * or namespace list throws IllegalArgumentException.
     */
    private static String categoryFor(CastOptions castOptions) {
        String category;
        if (castOptions.getSupportedNamespaces().isEmpty()) {
            category = CastMediaControlIntent.categoryForCast(castOptions.getReceiverApplicationId());
        } else {
            String applicationId = castOptions.getReceiverApplicationId();
            List<String> namespaces = castOptions.getSupportedNamespaces();
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            } else if (namespaces == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            } else {
                category = CastCategory.format(new CastCategory("com.google.android.gms.cast.CATEGORY_CAST", applicationId, namespaces));
            }
        }
        return category;
    }

    @Override
    public final SessionProxyCallback createSession(String sessionId) {
        Context context = this.context;
        // A new SessionSupport is made for every session.
        return new CastSession(context, category, sessionId, castOptions, listener, new SessionSupport(context, castOptions, listener));
    }

    @Override
    public final boolean isSessionRecoverable() {
        return castOptions.getResumeSavedSession();
    }
}
