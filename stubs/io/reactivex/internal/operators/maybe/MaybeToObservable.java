// Stand-in for RxJava 2 MaybeToObservable: holds its source (a).
package io.reactivex.internal.operators.maybe;

public class MaybeToObservable {
    public final Object a;
    public MaybeToObservable(Object source) { a = source; }
}
