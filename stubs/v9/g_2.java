// Stand-in for AdMob LoadAdError.
package v9;

public class g_2 {
    public final int a;
    public final String b;

    public g_2(int code, String message) {
        a = code;
        b = message;
    }
}
