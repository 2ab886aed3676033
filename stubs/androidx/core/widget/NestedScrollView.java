// Stand-in for androidx core NestedScrollView: a vertical scroll container.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    /** Scroll-change listener (the dispatcher implements it without overriding anything). */
    public interface OnScrollChangeListener { }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
