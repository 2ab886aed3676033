// Stand-in for Firebase Crashlytics CrashlyticsAnalyticsListener: the event logger (a) and breadcrumb receiver (b) it feeds.
package com.google.firebase.crashlytics;

public class CrashlyticsAnalyticsListener {
    public volatile Object a;
    public volatile Object b;
}
