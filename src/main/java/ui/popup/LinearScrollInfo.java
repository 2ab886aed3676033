/*
 * Reports the scroll state of a vertical RecyclerView that uses a LinearLayoutManager: the adapter
 * position of the first child and that child's decorated height. Child 0 is taken to be the first
 * visible item. If there are no children or the layout manager is not supported, the methods
 * return -1 for the position and 0 for the height.
 */
package ui.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility class that provides information about the current scroll position of a linear RecyclerView.
 */
public final class LinearScrollInfo implements ScrollHelper.LinearLayoutInfo {

    public final RecyclerView recyclerView;
    /**
     * Reused on each getFirstChildHeight call, so the method is not thread-safe. It is meant for
     * the UI thread.
     */
    public final Rect tempRect = new Rect();
    public final LabelProvider labelProvider;

    public LinearScrollInfo(RecyclerView rv) {
        this.recyclerView = rv;
        // The only constructor leaves labelProvider null.
        labelProvider = null;
    }

    public final int findFirstVisibleItemPosition() {
        if (recyclerView.getChildCount() == 0) {
            return -1;
        }
        View firstVisibleChild = recyclerView.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = getLinearLayoutManager();
        if (layoutManager == null) {
            return -1;
        }
        // getPosition turns the child view into its adapter position.
        return layoutManager.getPosition(firstVisibleChild);
    }

    public final int getFirstChildHeight() {
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        View firstVisibleChild = recyclerView.getChildAt(0);
        // The bounds include item decorations and margins. For example, a 100 px row with an 8 px
        // decoration above and below measures 116.
        RecyclerView.getDecoratedBoundsWithMarginsInt(firstVisibleChild, tempRect);
        return tempRect.height();
    }

    public final LinearLayoutManager getLinearLayoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // instanceof is false for null, so a RecyclerView with no layout manager also yields null.
        // GridLayoutManager extends LinearLayoutManager and passes this check.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // Only vertical layouts are supported.
        if (linearLayoutManager.getOrientation() != LinearLayoutManager.VERTICAL) {
            return null;
        }
        return linearLayoutManager;
    }
}
