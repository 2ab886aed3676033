/*
 * A View whose measured height is the system status bar's height, while its width follows the
 * parent's spec as a plain View's would.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A spacer as tall as the system status bar. */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks the framework dimension up by name at run time; getIdentifier returns 0 when no
        // such resource exists, which yields a zero-pixel height.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
