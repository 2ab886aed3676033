// Stand-in for a merged Firebase lambda; P is the success continuation that drops the fetch response.
package o3;

public class a_2 implements zb.f_2<Object, Object> {
    public static final a_2 P = new a_2(0);
    /** N: the flatten function of the in-app messaging impression list (ld; held, never run here). */
    public static final a_2 N = new a_2(1);
    private final int kind;

    private a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public zb.g_2<Object> a(Object result) {
        return zb.j_2.e(null);
    }
}
