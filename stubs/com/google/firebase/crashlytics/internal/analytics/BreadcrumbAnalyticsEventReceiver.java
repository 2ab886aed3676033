// Stand-in for Firebase Crashlytics BreadcrumbAnalyticsEventReceiver: a breadcrumb source keeping its handlers.
package com.google.firebase.crashlytics.internal.analytics;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbAnalyticsEventReceiver implements com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource<Object> {
    public final List<com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object>> handlers = new ArrayList<>();

    /**
     * The kind argument is ignored; this stub receives no analytics events, so its handlers are
     * never called.
     */
    public BreadcrumbAnalyticsEventReceiver(int kind) { }

    @Override
    public void registerBreadcrumbHandler(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object> handler) { handlers.add(handler); }
}
