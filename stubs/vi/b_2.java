// Stand-in for RxJava 2 MaybeEmpty: the one empty Maybe (a).
package vi;

public final class b_2 {
    public static final b_2 a = new b_2();
}
