// Stand-in for Play services' PlatformVersion: true from Android 8.0 (API 26) on.
package platform;

import android.os.Build;

public final class VersionCheck {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
