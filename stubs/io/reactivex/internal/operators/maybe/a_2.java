// Stand-in for an RxJava 2 Maybe operator (map/flatten): holds its source (a) and function (b).
package io.reactivex.internal.operators.maybe;

public class a_2 {
    public final Object a, b;
    public a_2(Object source, Object function) { a = source; b = function; }
}
