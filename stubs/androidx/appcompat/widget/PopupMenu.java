// Stand-in for androidx appcompat PopupMenu: only its item-click listener type is used.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class PopupMenu {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
