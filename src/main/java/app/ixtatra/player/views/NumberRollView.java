/*
 * A FrameLayout subclass with just the two standard constructors, one for creating it in code and
 * one for inflating it from layout XML with attributes.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame showing a rolling count. */
public class NumberRollView extends FrameLayout {
    public NumberRollView(Context context) {
        super(context);
    }

    public NumberRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
