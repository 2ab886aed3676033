// Stand-in for Firebase RemoteConfigComponent: holds the default remote config.
package vf;

import android.content.Context;

public class d_2 {
    private final a_2 config;

    public d_2(Context context) {
        config = new a_2(context);
    }

    public a_2 c() {
        return config;
    }
}
