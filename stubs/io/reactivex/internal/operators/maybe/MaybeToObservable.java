// Stand-in for RxJava 2 MaybeToObservable: holds its source (source).
package io.reactivex.internal.operators.maybe;

public class MaybeToObservable {
    public final Object source;
    public MaybeToObservable(Object source) { this.source = source; }
}
