// Stand-in for RxJava 2 SingleDoOnSuccess: holds its source (source); the consumer is not kept.
package io.reactivex.internal.operators.single;

public class SingleDoOnSuccess {
    public final Object source;
    public SingleDoOnSuccess(Object source, Object onSuccess) { this.source = source; }
}
