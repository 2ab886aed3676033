// Stand-in for RxJava 2 Functions: the equals-predicate (e_2) holds its value; the just-value function (g_2) is only made.
package qi;

public final class a_2 {
    public static class e_2 { public final Object a; public e_2(Object value) { a = value; } }
    public static class g_2 { public g_2(Object value) { } }
}
