// Stand-in for androidx appcompat ActionMenuItemView: a toolbar action shown as text with compound drawables.
package androidx.appcompat.view.menu;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class ActionMenuItemView extends AppCompatTextView {
    public ActionMenuItemView(Context context) {
        super(context);
    }
}
