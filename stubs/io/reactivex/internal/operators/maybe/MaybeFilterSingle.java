// Stand-in for RxJava 2 MaybeFilterSingle: holds its source single (source) and predicate (predicate).
package io.reactivex.internal.operators.maybe;

public class MaybeFilterSingle {
    public final Object source, predicate;
    public MaybeFilterSingle(Object source, Object predicate) { this.source = source; this.predicate = predicate; }
}
