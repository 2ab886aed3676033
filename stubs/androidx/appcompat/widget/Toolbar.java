// Stand-in for androidx appcompat Toolbar: a bar that holds its child views; an inflated menu sits behind an overflow
// action at the bar's end, which opens it as a popup, and a picked item goes to the menu-item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.ActionMenuItemView;

public class Toolbar extends FrameLayout {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private PopupMenu overflow;
    private OnMenuItemClickListener listener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateMenu(int resId) {
        ActionMenuItemView more = new ActionMenuItemView(getContext());
        more.setText("\u22EE");
        more.setTextSize(22);
        more.setPadding(24, 0, 24, 0);
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overflow = new PopupMenu(getContext(), more);
        overflow.inflate(resId);
        overflow.setOnMenuItemClickListener(item -> listener != null && listener.onMenuItemClick(item));
        more.setOnClickListener(v -> overflow.show());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }
}
