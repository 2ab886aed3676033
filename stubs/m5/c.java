// Stand-in for the app-theme-helper ThemeStore: the accent colour kept in its preferences file.
package m5;

import android.content.Context;

public final class c {
    public static final c a = new c();

    public int a(Context context) {
        return context.getSharedPreferences("[[kabouzeid_app-theme-helper]]", 0).getInt("accent_color", 0xFFFF4081);
    }
}
