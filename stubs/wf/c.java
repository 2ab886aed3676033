// Stand-in for the remote-config fetch-if-expired continuation: there is no server, so nothing is fetched.
package wf;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class c implements zb.a_2<Object, zb.g_2<Object>> {
    public c(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public zb.g_2<Object> j(zb.g_2<Object> cached) {
        return zb.j_2.e(null);
    }
}
