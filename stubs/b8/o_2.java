// Stand-in for ExoPlayer's seek map time-to-position converter.
package b8;

public interface o_2 {
    long f(long timeUs);
}
