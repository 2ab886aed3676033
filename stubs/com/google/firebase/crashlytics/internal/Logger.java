// Stand-in for Firebase Crashlytics Logger: h = debug, t = warning, both to logcat under its tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public final String tag;
    public Logger(String tag) { this.tag = tag; }
    public void h(String msg) { Log.d(tag, msg); }
    public void t(String msg, Throwable t) { Log.w(tag, msg, t); }
}
