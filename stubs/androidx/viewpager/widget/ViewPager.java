// Stand-in for androidx ViewPager: the page-transformer contract.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame here, with no paging.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PageTransformer {
        void transformPage(android.view.View page, float position);
    }
}
