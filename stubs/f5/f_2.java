// Stand-in for RxJava 2 ObjectHelper: verifyPositive (B) refuses values <= 0, through RxJava 3's own check.
package f5;

public final class f_2 {
    public static int B(int value, String name) {
        return io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(value, name);
    }
}
