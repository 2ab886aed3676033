// Stand-in for the Cast SDK's CastOptions: receiver app id (a), supported namespaces (y()) and the session flag (s).
package com.google.android.gms.cast.framework;

import java.util.List;

public final class CastOptions {
    public final String a;
    public final boolean s;
    private final List<String> namespaces;

    public CastOptions(String applicationId, List<String> namespaces, boolean sessionEnabled) {
        this.a = applicationId;
        this.namespaces = namespaces;
        this.s = sessionEnabled;
    }

    public List<String> y() {
        return namespaces;
    }
}
