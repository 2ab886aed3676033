// Stand-in for the keyboard-visibility library's registrar: watches the activity's root layout against its visible frame.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;

public final class KeyboardVisibilityEvent {
    private KeyboardVisibilityEvent() {
    }

    /**
     * Tells the listener whenever the soft keyboard opens or closes: it counts as open while the visible frame
     * is short of the root layout by more than 15% of its height. The watch ends once the owner is destroyed.
     */
    public static void setEventListener(Activity activity, LifecycleOwner owner, KeyboardVisibilityEventListener listener) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                if (owner.destroyed) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                boolean now = height - frame.height() > height * 0.15;
                if (now != open) {
                    open = now;
                    listener.onVisibilityChanged(now);
                }
            }
        });
    }
}
