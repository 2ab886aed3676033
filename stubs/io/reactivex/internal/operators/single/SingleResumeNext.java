// Stand-in for RxJava 2 SingleResumeNext: holds its source (a); the resume function is not kept.
package io.reactivex.internal.operators.single;

public class SingleResumeNext {
    public final Object a;
    public SingleResumeNext(Object source, Object resume) { a = source; }
}
