// Stand-in for RxJava 2 Action.
package io.reactivex.functions;

public interface Action {
    void run();
}
