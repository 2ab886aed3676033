/*
 * Draws the fast-scroll popup as a pill in the theme's accent colour, and applies alpha and colour
 * filters by changing the one paint and redrawing.
 */
package ui.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** The fast-scroll popup bubble: a rounded shape filled with the theme's accent colour. */
public class PopupBackground extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PopupBackground(Context context) {
        paint.setColor(ColorAttrs.resolveColor(android.R.attr.colorAccent, context));
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the height as the corner radius gives fully round ends; for example, bounds of
        // 120×48 give a radius of 24 and semicircular left and right sides.
        float radius = getBounds().height() / 2f;
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the round ends leave transparent pixels and alpha may be
        // lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
