// Stand-in for the Cast SDK's CastOptions: receiver app id, supported namespaces and whether a saved session resumes.
package com.google.android.gms.cast.framework;

import java.util.List;

public final class CastOptions {
    private final String receiverApplicationId;
    private final boolean resumeSavedSession;
    private final List<String> supportedNamespaces;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean resumeSavedSession) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.resumeSavedSession = resumeSavedSession;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public List<String> getSupportedNamespaces() {
        return supportedNamespaces;
    }

    public boolean getResumeSavedSession() {
        return resumeSavedSession;
    }
}
