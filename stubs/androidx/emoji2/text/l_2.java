// Stand-in for a merged androidx Runnable (kind 5 makes its view clickable again).
package androidx.emoji2.text;

import android.view.View;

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
