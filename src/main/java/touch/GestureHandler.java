package touch;

import android.view.MotionEvent;

/** The fast scroller's touch handling: returns whether it takes the event. */
public interface GestureHandler {
    boolean handleTouchEvent(MotionEvent event);
}
