// Stand-in for androidx core ContextCompat (colours, drawables, system services through the Context).
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ServiceLocator {
    public static final Object lock = new Object();

    public static final class AlarmHelper {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
