// Stand-in for androidx appcompat SwitchCompat: a compound button holding a track and a thumb drawable.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public class SwitchCompat extends CompoundButton {
    private Drawable track;
    private Drawable thumb;

    public SwitchCompat(Context context) {
        super(context);
    }

    public Drawable getTrackDrawable() {
        return track;
    }

    public void setTrackDrawable(Drawable drawable) {
        track = drawable;
        invalidate();
    }

    public Drawable getThumbDrawable() {
        return thumb;
    }

    public void setThumbDrawable(Drawable drawable) {
        thumb = drawable;
        invalidate();
    }
}
