// Stand-in for RxJava 2 ScalarCallable.
package io.reactivex.internal.fuseable;

public interface ScalarCallable<T> {
    T call();
}
