// Stand-in for RxJava 2 MaybeJust: a Maybe holding one value (g builds it).
package ki;

public class h_2 {
    public final Object a;
    public h_2(Object value) { a = value; }
    public static h_2 g(Object value) { java.util.Objects.requireNonNull(value, "item is null"); return new h_2(value); }
}
