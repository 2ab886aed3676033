package ui.popup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility class that wraps a {@link Runnable} function into a {@link RecyclerView.OnScrollListener}.
 */
public final class RunnableScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Runs on every onScrolled call; dx and dy are ignored.
     */
    public final Runnable runnable;

    /**
     * @param runnable called when the RecyclerView scrolls.
     */
    public RunnableScrollListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // It runs even for zero deltas.
        this.runnable.run();
    }
}
