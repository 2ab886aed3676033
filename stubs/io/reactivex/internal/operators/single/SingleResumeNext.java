// Stand-in for RxJava 2 SingleResumeNext: holds its source (a) and resume function (b).
package io.reactivex.internal.operators.single;

public class SingleResumeNext {
    public final Object a, b;
    public SingleResumeNext(Object source, Object resume) { a = source; b = resume; }
}
