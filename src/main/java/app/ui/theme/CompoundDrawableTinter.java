/*
 * Runnable that sets a color filter on one compound drawable of an ActionMenuItemView. index picks
 * the slot in getCompoundDrawables (0 left, 1 top, 2 right, 3 bottom). The view must be an
 * ActionMenuItemView and that slot must hold a drawable, or run throws.
 */
package app.ui.theme;

import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class CompoundDrawableTinter implements Runnable {
    public final View view;
    public final int index;
    public final PorterDuffColorFilter filter;

    public CompoundDrawableTinter(View view, int index, PorterDuffColorFilter filter) {
        super();
        this.view = view;
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final void run() {
        ((ActionMenuItemView) this.view).getCompoundDrawables()[this.index].setColorFilter(this.filter);
    }
}
