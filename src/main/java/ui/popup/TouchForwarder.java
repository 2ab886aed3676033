package ui.popup;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import touch.GestureHandler;

/**
 * Utility class that forwards the {@link RecyclerView.SimpleOnItemTouchListener} events to the {@link GestureHandler}.
 */
public final class TouchForwarder extends RecyclerView.SimpleOnItemTouchListener {
    /**
     * Both onInterceptTouchEvent and onTouchEvent hand the same event to this handler.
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
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return touchHandler.handleTouchEvent(e);
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // The handler's result is ignored here.
        touchHandler.handleTouchEvent(e);
    }
}
