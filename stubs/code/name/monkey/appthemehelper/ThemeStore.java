// Stand-in for the app-theme-helper ThemeStore: the accent colour kept in its preferences file.
package code.name.monkey.appthemehelper;

import android.content.Context;

public final class ThemeStore {
    public static int accentColor(Context context) {
        return context.getSharedPreferences("[[kabouzeid_app-theme-helper]]", Context.MODE_PRIVATE).getInt("accent_color", 0xFFFF4081);
    }
}
