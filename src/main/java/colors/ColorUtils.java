package colors;

import android.graphics.Color;

/** Colour helpers for theme tinting. */
public final class ColorUtils {
    /** Light when the perceived brightness (ITU-R BT.601 weights) is at least half. */
    public static boolean isColorLight(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness >= 0.5;
    }

    /** Scales the HSV value by the factor (above 1 lighter, below 1 darker), keeping the alpha. */
    public static int shiftColor(int color, float by) {
        if (by == 1f) return color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.min(1f, hsv[2] * by);
        return (Color.alpha(color) << 24) | (Color.HSVToColor(hsv) & 0xFFFFFF);
    }
}
