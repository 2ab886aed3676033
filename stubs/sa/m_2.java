// Stand-in for AdMob AdError (failed to show).
package sa;

public class m_2 {
    public final int a;
    public final String b;

    public m_2(int code, String message) {
        a = code;
        b = message;
    }
}
