// Stand-in for ExoPlayer's Assertions: checkState (f), through Guava's.
package p5;

public final class d_2 {
    public static void f(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }
}
