// Stand-in for Firebase Crashlytics BreadcrumbSource: registers a breadcrumb handler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource<T> {
    void registerBreadcrumbHandler(BreadcrumbHandler<T> handler);
}
