// Stand-in for RxJava 2 MaybeMap: holds its source (source); the mapper is not kept.
package io.reactivex.internal.operators.maybe;

public class MaybeMap {
    public final Object source;
    public MaybeMap(Object source, Object mapper) { this.source = source; }
}
