// Stand-in for a merged Firebase lambda; L is the success continuation after storing defaults (ends in an empty result).
package l7;

public class s_2 implements zb.f_2<Object, Object> {
    public static final s_2 L = new s_2();
    /** K: the impression-list filter of the in-app messaging campaign check (the operator stand-in it is handed to does not apply it). */
    public static final s_2 K = new s_2();

    @Override
    public zb.g_2<Object> a(Object result) {
        return zb.j_2.e(null);
    }
}
