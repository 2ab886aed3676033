// Stand-in for Firebase Crashlytics BlockingAnalyticsEventLogger: made with the logger callback it wraps (not read back).
package com.google.firebase.crashlytics.internal.analytics;

public class BlockingAnalyticsEventLogger {
    public BlockingAnalyticsEventLogger(Object logger) { }
}
