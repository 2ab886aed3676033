// Stand-in for RxJava 2 ObservableFlatMap: holds its source (a); the buffer size is not kept.
package io.reactivex.internal.operators.observable;

public class ObservableFlatMap {
    public final Object a;
    public ObservableFlatMap(Object source, int bufferSize) { a = source; }
}
