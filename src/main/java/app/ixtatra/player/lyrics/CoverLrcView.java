package app.ixtatra.player.lyrics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Lyrics view over the album cover. */
public class CoverLrcView extends View {
    public CoverLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the time the user dragged the lyrics to. */
    public interface OnProgressListener {
        void onProgress(long position);
    }
}
