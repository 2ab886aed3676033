package ui.popup;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility class that wraps a {@link Runnable} function into a {@link RecyclerView.ItemDecoration}.
 */
public final class RunnableDecorationListener extends RecyclerView.ItemDecoration {
    /**
     * Runs on every onDraw call; the canvas and parent are ignored.
     */
    public final Runnable runnable;

    /**
     * @param runnable called when the decoration is drawn.
     */
    public RunnableDecorationListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // The runnable must be cheap, since it runs on every call.
        this.runnable.run();
    }
}
