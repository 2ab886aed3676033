// Stand-in for Firebase Crashlytics' analytics-deferred proxy: the event logger b, the breadcrumb source c (the
// placeholder until analytics arrives) and the handlers d registered meanwhile.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public volatile Object b;
    public volatile com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource<Object> c = new com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource();
    public final List<com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler<Object>> d = new ArrayList<>();
}
