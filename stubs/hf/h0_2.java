// Stand-in for a merged Firebase lambda (Callable); kind 2 stores remote-config settings in the metadata preferences.
package hf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class h0_2 implements Callable<Object> {
    private final Object a;
    private final Object b;
    private final int kind;

    public h0_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            FirebaseRemoteConfigSettings settings = (FirebaseRemoteConfigSettings) b;
            ((FirebaseRemoteConfig) a).fetchHandler.frcMetadata.frcMetadata.edit()
                    .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                    .commit();
        }
        return null;
    }
}
