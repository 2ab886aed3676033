// Stand-in for a merged Firebase lambda; kind 3 activates the fetched remote config.
package ae;

public class b_2 implements zb.f_2<Object, Object> {
    private final Object a;
    private final int kind;

    public b_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public zb.g_2<Object> a(Object result) {
        if (kind == 3) return (zb.g_2<Object>) (zb.g_2<?>) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) a).activate();
        throw new UnsupportedOperationException("kind " + kind);
    }
}
