// Stand-in for RxJava 2 Action.
package oi;

public interface a_2 {
    void run();
}
