// Stand-in for androidx.preference PreferenceManager (default preferences name and file).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class c {
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(b(context), Context.MODE_PRIVATE);
    }

    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
