// Stand-in for androidx core ActivityCompat (permission rationale).
package y;

import android.app.Activity;

public class a_2 {
    public static final class b_2 {
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
