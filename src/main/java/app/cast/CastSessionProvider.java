package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast.framework.CastSession;
import app.cast.framework.CastSessionFactory;
import app.cast.framework.SessionProxyCallback;
import app.cast.support.SessionSupport;
import castcategory.CastCategory;
import mediacontrol.CastCategories;

import java.util.List;

public final class CastSessionProvider extends CastSessionFactory {
    public final CastOptions castOptions;
    public final SessionListener listener;

    public CastSessionProvider(Context context, CastOptions castOptions, SessionListener listener) {
        super(context, getSessionId(castOptions));
        this.castOptions = castOptions;
        this.listener = listener;
    }

    private static String getSessionId(CastOptions castOptions) {
        String category;
        if (castOptions.y().isEmpty()) {
            category = CastCategories.forApplicationId(castOptions.a);
        } else {
            String applicationId = castOptions.a;
            List<String> namespaces = castOptions.y();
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
    public final SessionProxyCallback createSession(String str) {
        Context context = this.context;
        return new CastSession(context, category, str, castOptions, listener, new SessionSupport(context, castOptions, listener));
    }

    @Override
    public final boolean isSessionEnabled() {
        return castOptions.s;
    }
}
