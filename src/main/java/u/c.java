package u;

import android.util.Log;

import java.text.DecimalFormat;

/** Small helpers reached by this short name: count text (formatCount) and the in-app messaging warning log (logw). */
public final class c {
    /** A count as short text: 999, 1.2K, 5K, 3.4M, 1.1B. */
    public static String formatCount(float value) {
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return new DecimalFormat("#.#").format(value) + units[unit];
    }

    public static void logw(String message) {
        Log.w("FIAM.Headless", message);
    }
}
