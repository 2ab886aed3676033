package strings;

/** String joins used across the app (one class for the former text./textutil. names). */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
