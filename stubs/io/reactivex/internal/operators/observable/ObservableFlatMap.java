// Stand-in for RxJava 2 ObservableFlatMap: holds its source (a) and buffer size (b).
package io.reactivex.internal.operators.observable;

public class ObservableFlatMap {
    public final Object a;
    public final int b;
    public ObservableFlatMap(Object source, int bufferSize) { a = source; b = bufferSize; }
}
