// Stand-in for RxJava 2 ObjectHelper: verifyPositive (B) refuses values <= 0.
package f5;

public final class f_2 {
    public static int B(int value, String name) {
        if (value <= 0) throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        return value;
    }
}
