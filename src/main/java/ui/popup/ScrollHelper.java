package ui.popup;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The fast scroller's list helper; LinearLayoutInfo tells where a linear list is scrolled. */
public final class ScrollHelper {
    public interface LinearLayoutInfo {
        int findFirstVisibleItemPosition();

        int getFirstChildHeight();

        LinearLayoutManager getLinearLayoutManager();
    }
}
