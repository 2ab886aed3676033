// Stand-in for ExoPlayer's Util: milliseconds to microseconds (L) and clamping (h).
package s9;

public final class z_2 {
    public static long L(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    public static float h(float value, float min, float max) { return Math.max(min, Math.min(value, max)); }
}
