// Stand-in for RxJava 2 SingleResumeNext: holds its source (source); the resume function is not kept.
package io.reactivex.internal.operators.single;

public class SingleResumeNext {
    public final Object source;
    public SingleResumeNext(Object source, Object resume) { this.source = source; }
}
