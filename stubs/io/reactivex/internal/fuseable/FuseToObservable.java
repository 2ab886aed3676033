// Stand-in for RxJava 2 FuseToObservable.
package io.reactivex.internal.fuseable;

public interface FuseToObservable<T> {
    Object fuseToObservable();
}
