// Stand-in for Firebase ConfigCacheClient: holds one config container in memory.
package wf;

public class d_2 {
    public volatile b_2 a;

    public zb.g_2<b_2> c(b_2 container) {
        a = container;
        return zb.j_2.e(container);
    }

    public zb.g_2<b_2> b() {
        return zb.j_2.e(a);
    }

    public String get(String key) {
        b_2 container = a;
        return container == null ? null : container.a.optString(key, null);
    }
}
