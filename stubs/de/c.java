// Stand-in for Firebase Crashlytics BlockingAnalyticsEventLogger: made with the logger callback it wraps (not read back).
package de;

public class c {
    public c(Object logger) { }
}
