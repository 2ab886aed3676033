// Stand-in for ExoPlayer's FlagSet: the event flags of one iteration.
package s9;

public final class f_2 {
    public final int[] a;
    public f_2(int... flags) { a = flags; }
}
