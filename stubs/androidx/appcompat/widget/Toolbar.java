// Stand-in for androidx appcompat Toolbar: a bar that holds its child views; an inflated menu shows each item as an
// action view (id and title of the item) at the bar's end, and a tap goes to the menu-item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;

public class Toolbar extends FrameLayout {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private Menu menu;
    private OnMenuItemClickListener listener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateMenu(int resId) {
        menu = new android.widget.PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(resId, menu);
        LinearLayout actions = new LinearLayout(getContext());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            ActionMenuItemView view = new ActionMenuItemView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setPadding(6, 0, 6, 0);
            view.setTextSize(12);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onMenuItemClick(item);
            });
            actions.addView(view);
        }
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }
}
