// Stand-in for ExoPlayer's Assertions: checkState (f).
package p5;

public final class d_2 {
    public static void f(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
