// Stand-in for Firebase Crashlytics CrashlyticsAnalyticsListener: the event logger (a) and breadcrumb receiver (b) it feeds.
package be;

public class b_2 {
    public volatile Object a;
    public volatile Object b;
}
