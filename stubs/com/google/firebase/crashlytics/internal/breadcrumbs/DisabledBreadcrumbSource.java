// Stand-in for Firebase Crashlytics' placeholder breadcrumb source used until analytics is available: keeps nothing.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource<Object> {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler<Object> handler) {
    }
}
