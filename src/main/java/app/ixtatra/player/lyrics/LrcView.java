package app.ixtatra.player.lyrics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The view that shows a song's timed lyrics. */
public class LrcView extends TextView {
    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
