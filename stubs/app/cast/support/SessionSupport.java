// Stand-in for the Cast SDK's per-session helper: holds what it is made with.
package app.cast.support;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast.SessionListener;

public final class SessionSupport {
    public final Context context;
    public final CastOptions options;
    public final SessionListener listener;

    public SessionSupport(Context context, CastOptions options, SessionListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }
}
