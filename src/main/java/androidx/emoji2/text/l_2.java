package androidx.emoji2.text;

import android.view.View;

/** A step posted by home.SongClickListener: kind 5 makes the tapped row clickable again. */
public class l_2 implements Runnable {
    private final Object target;
    private final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) ((View) target).setClickable(true);
    }
}
