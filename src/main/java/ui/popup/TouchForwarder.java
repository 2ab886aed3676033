package ui.popup;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import touch.GestureHandler;

/**
 * Utility class that forwards the {@link RecyclerView.w_2} events to the {@link GestureHandler}.
 */
public final class TouchForwarder extends RecyclerView.w_2 {
    /**
     * Both c and a hand the same event to this handler.
     */
    public final GestureHandler touchHandler;

    /**
     * @param touchHandler the handler to forward touches to.
     */
    public TouchForwarder(GestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    /**
     * The handler's result decides whether the event is claimed.
     */
    @Override
    public final boolean c(RecyclerView rv, MotionEvent e) {
        return touchHandler.handleTouchEvent(e);
    }

    @Override
    public final void a(RecyclerView rv, MotionEvent e) {
        // The handler's result is ignored here.
        touchHandler.handleTouchEvent(e);
    }
}
