// Stand-in for androidx appcompat PopupMenu: only its item-click listener type is used.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class m0_2 {
    public interface a_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
