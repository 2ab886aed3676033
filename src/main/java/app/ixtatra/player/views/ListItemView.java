package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row with an icon, a title and a summary. */
public class ListItemView extends LinearLayout {
    public ListItemView(Context context) {
        super(context);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
