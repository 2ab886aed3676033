package app.ixtatra.player;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** The application: keeps itself as the singleton and wires the app-wide preference and Firebase holders. */
public class App extends Application {
    public static App instance;
    public static final BillingHolder companion = new BillingHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings.AlbumCoverController.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        FirebaseApp.initializeApp(this);
    }

    /** Broadcast (to this package) when a now-playing option is switched on. */
    public static final String NOW_PLAYING_PREFERENCE_ENABLED = "app.ixtatra.player.NOW_PLAYING_PREFERENCE_ENABLED";

    public static void onNowPlayingPreferenceEnabled() {
        instance.sendBroadcast(new android.content.Intent(NOW_PLAYING_PREFERENCE_ENABLED).setPackage(instance.getPackageName()));
    }

    /** Static side of the application (reached as App.companion). */
    public static final class BillingHolder {
        public App getInstance() {
            return instance;
        }
    }
}
