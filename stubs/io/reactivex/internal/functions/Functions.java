// Stand-in for RxJava 2 Functions: the equals-predicate (EqualsPredicate) holds its value; the just-value function (JustValue) is only made.
package io.reactivex.internal.functions;

public final class Functions {
    public static class EqualsPredicate { public final Object value; public EqualsPredicate(Object value) { this.value = value; } }
    public static class JustValue { public JustValue(Object value) { } }
}
