// Stand-in for ExoPlayer's BinarySearchSeeker: its timestamp converter (d_2).
package b8;

public final class a_2 {
    public interface d_2 { long h(long timeUs); }
}
