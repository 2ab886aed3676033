package com.bumptech.glide;

/** Static helpers and shared values callers reach by this short name; each area adds its own. */
public class g_2 {
    /** Entries of the cast messages' hidden message info (enum verifiers whose enums are not in this tree). */
    public static final Object C0 = new Object(), y0 = new Object();
    /** The Crashlytics logger. */
    public static final com.google.firebase.crashlytics.internal.Logger CRASHLYTICS_LOGGER = new com.google.firebase.crashlytics.internal.Logger("FirebaseCrashlytics");
}
