package ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ColorAttrs {

    /**
     * Helper method to resolve a theme attribute that is a color.
     *
     * @param attr The attribute ID.
     * @return The resolved color.
     */
    public static int resolveColor(int attr, Context ctxt) {
        // Returns Color.TRANSPARENT (0) when nothing resolves.
        ColorStateList colorStateList = resolveColorStateList(attr, ctxt);
        return colorStateList != null
                ? colorStateList.getDefaultColor()
                : Color.TRANSPARENT;
    }

    /**
     * Helper method to resolve a theme attribute that is a color state.
     *
     * @param attr The attribute ID.
     * @return The resolved color state.
     */
    public static ColorStateList resolveColorStateList(int attr, Context ctxt) {
        // The array holds only this one attribute, so it is read at index 0.
        TypedArray a = ctxt.obtainStyledAttributes(new int[]{attr});
        try {
            int resourceId = a.getResourceId(0, 0);
            // A referenced resource id is passed on by id; otherwise the inline value is read.
            if (resourceId != 0) {
                return z.a_2.b(ctxt, resourceId);
            }
            return a.getColorStateList(0);
        } finally {
            // Recycled on every path, including the early returns.
            a.recycle();
        }
    }
}
