// Stand-in for the Cast SDK's per-session helper: made with the session's context, options and listener (none read back).
package app.cast.support;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast.SessionListener;

public final class SessionSupport {
    public SessionSupport(Context context, CastOptions options, SessionListener listener) {
    }
}
