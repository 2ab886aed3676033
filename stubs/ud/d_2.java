// Stand-in for FirebaseApp: the default app (made by App.onCreate) and its components.
package ud;

import android.content.Context;

public class d_2 {
    private static d_2 defaultApp;
    public final Context a;
    private vf.d_2 remoteConfig;

    private d_2(Context context) {
        a = context.getApplicationContext();
    }

    public static d_2 h(Context context) {
        defaultApp = new d_2(context);
        return defaultApp;
    }

    public static d_2 c() {
        if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return defaultApp;
    }

    public synchronized <T> T b(Class<T> type) {
        if (type == vf.d_2.class) {
            if (remoteConfig == null) remoteConfig = new vf.d_2(a);
            return type.cast(remoteConfig);
        }
        return null;
    }
}
