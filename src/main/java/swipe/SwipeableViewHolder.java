package swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that may expose a view to swipe; a row with no click action of its own ignores taps. */
public abstract class SwipeableViewHolder extends RecyclerView.ViewHolder {
    public SwipeableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract View getSwipeView();

    public void onClick(View v) {
    }
}
