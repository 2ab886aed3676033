// Stand-in for FirebaseApp: the default app (made by App.onCreate) and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final Context applicationContext;
    private RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        // A second call replaces the default app here, whereas Firebase returns the one already
        // made.
        defaultApp = new FirebaseApp(context);
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return defaultApp;
    }

    public synchronized <T> T get(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            if (remoteConfig == null) remoteConfig = new RemoteConfigComponent(applicationContext);
            return type.cast(remoteConfig);
        }
        return null;
    }
}
