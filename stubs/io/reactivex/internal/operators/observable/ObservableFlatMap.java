// Stand-in for RxJava 2 ObservableFlatMap: holds its source (source); the buffer size is not kept.
package io.reactivex.internal.operators.observable;

public class ObservableFlatMap {
    public final Object source;
    public ObservableFlatMap(Object source, int bufferSize) { this.source = source; }
}
