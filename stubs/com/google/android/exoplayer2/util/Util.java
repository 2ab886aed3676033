// Stand-in for ExoPlayer's Util: milliseconds to microseconds and clamping.
package com.google.android.exoplayer2.util;

public final class Util {
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static float constrainValue(float value, float min, float max) { return Math.max(min, Math.min(value, max)); }
}
