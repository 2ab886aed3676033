/*
 * A FrameLayout with the context and attribute-set constructors, usable from code or from layout
 * XML.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen's picture area. */
public class HomeImageLayout extends FrameLayout {
    public HomeImageLayout(Context context) {
        super(context);
    }

    public HomeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
