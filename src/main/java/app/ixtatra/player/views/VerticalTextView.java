/*
 * A text view drawn turned a quarter anticlockwise. onMeasure lays the text out with the parent's
 * constraints swapped and then swaps the result, and onDraw rotates the canvas so the text fills
 * that swapped box.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text turned a quarter anticlockwise: measured with width and height swapped, drawn rotated. */
public class VerticalTextView extends AppCompatTextView {
    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapping the specs limits the line length by the height the parent allows rather than by
        // its width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Swaps the results back. For example, text laid out 200 wide and 40 tall measures 40 wide
        // and 200 tall.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the bottom-left and then rotating by -90 degrees makes lines run
        // upward. A text point (x, y) lands at (y, height - x).
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        getLayout().draw(canvas);
        canvas.restore();
    }
}
