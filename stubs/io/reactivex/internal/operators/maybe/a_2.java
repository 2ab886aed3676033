// Stand-in for an RxJava 2 Maybe operator (map/flatten): holds its source (a); the function is not kept.
package io.reactivex.internal.operators.maybe;

public class a_2 {
    public final Object a;
    public a_2(Object source, Object function) { a = source; }
}
