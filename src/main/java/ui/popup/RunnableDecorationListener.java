package ui.popup;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility class that wraps a {@link Runnable} function into a {@link RecyclerView.l_2}.
 */
public final class RunnableDecorationListener extends RecyclerView.l_2 {
    /**
     * Runs on every g call; the canvas and parent are ignored.
     */
    public final Runnable runnable;

    /**
     * @param runnable called when the decoration is drawn.
     */
    public RunnableDecorationListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void g(Canvas c, RecyclerView parent) {
        // The runnable must be cheap, since it runs on every call.
        this.runnable.run();
    }
}
