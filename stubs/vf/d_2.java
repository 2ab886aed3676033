// Stand-in for Firebase RemoteConfigComponent: holds the default remote config.
package vf;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class d_2 {
    private final FirebaseRemoteConfig config;

    public d_2(Context context) {
        config = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig c() {
        return config;
    }
}
