// Stand-in for androidx core ContextCompat (permission check, colour state lists).
package z;

import android.content.Context;
import android.content.res.ColorStateList;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }
}
