// Stand-in for Firebase Crashlytics BlockingAnalyticsEventLogger: holds the logger callback it wraps.
package de;

public class c {
    public final Object a;
    public c(Object logger) { a = logger; }
}
