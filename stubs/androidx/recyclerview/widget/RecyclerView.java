// Stand-in for androidx RecyclerView: creates and binds a holder per adapter item, lays the rows out in a line and scrolls;
// rows wholly outside the list's bounds are not children.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private int offset;
    private int contentSize;
    /** Where a touch went down and was last scrolled to, along the list; whether it is a drag. */
    private float downAt, lastAt;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        offset = 0;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        offset = 0;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Rows exist only with both an adapter and a layout manager, as in the real list; the scroll offset stays. */
    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) return;
        // Each item gets its own holder and binding at once, and holders are never reused, unlike
        // androidx, which creates and binds holders only for rows coming into view and recycles
        // them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.bind(holder, i);
            holders.add(holder);
            addView(holder.itemView);
            ((LayoutParams) holder.itemView.getLayoutParams()).holder = holder;
        }
        requestLayout();
    }

    void rebind(int position) {
        // The row is rebound at once, while androidx rebinds a changed item during its next layout
        // pass.
        if (position >= 0 && position < holders.size()) adapter.bind(holders.get(position), position);
        else rebuild();
    }

    private boolean vertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = 0, cross = 0;
        boolean v = vertical();
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            LayoutParams p = (LayoutParams) child.getLayoutParams();
            // Along the list a row takes its own size (or what it needs); across it, the list's.
            int along = MeasureSpec.makeMeasureSpec(Math.max(0, v ? p.height : p.width),
                    (v ? p.height : p.width) >= 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
            child.measure(v ? getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin, p.width) : along,
                    v ? along : getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin, p.height));
            size += v ? child.getMeasuredHeight() + p.topMargin + p.bottomMargin : child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            cross = Math.max(cross, v ? child.getMeasuredWidth() : child.getMeasuredHeight());
        }
        contentSize = size;
        int w = resolveSize((v ? cross : size) + getPaddingLeft() + getPaddingRight(), widthSpec);
        int h = resolveSize((v ? size : cross) + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        offset = Math.max(0, Math.min(offset, contentSize - (vertical() ? getHeight() : getWidth())));
        place();
    }

    /** Lays every row out at the scroll offset; a row is a child only while some of it lies within the list. */
    private void place() {
        boolean v = vertical();
        int pos = (v ? getPaddingTop() : getPaddingLeft()) - offset, index = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            LayoutParams p = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int start = pos + (v ? p.topMargin : p.leftMargin), end = start + (v ? h : w);
            pos = end + (v ? p.bottomMargin : p.rightMargin);
            if (end <= 0 || start >= (v ? getHeight() : getWidth())) {
                if (child.getParent() == this) removeViewInLayout(child);
                continue;
            }
            if (child.getParent() != this) addViewInLayout(child, index, p, true);
            index++;
            int across = v ? getPaddingLeft() + p.leftMargin : getPaddingTop() + p.topMargin;
            if (v) child.layout(across, start, across + w, end);
            else child.layout(start, across, end, across + h);
        }
    }

    /** Scrolls the rows within the content, then tells the scroll listeners the distance moved. */
    @Override
    public void scrollBy(int x, int y) {
        boolean v = vertical();
        int room = Math.max(0, contentSize - (v ? getHeight() : getWidth()));
        int target = Math.max(0, Math.min(room, offset + (v ? y : x)));
        int moved = target - offset;
        offset = target;
        place();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, v ? 0 : moved, v ? moved : 0);
        invalidate();
    }

    /** A drag along the list past the touch slop is taken from the rows. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    /** Follows a touch; once it is a drag, scrolls the list by the finger's movement. */
    private boolean drag(MotionEvent e) {
        boolean v = vertical();
        float at = v ? e.getY() : e.getX();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downAt = lastAt = at;
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.abs(at - downAt) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
            int by = (int) (lastAt - at);
            if (dragging && by != 0) {
                scrollBy(v ? 0 : by, v ? by : 0);
                lastAt -= by;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting the finger only ends the drag; androidx would also fling the list onward at
            // the finger's speed.
            dragging = false;
        }
        return dragging;
    }

    /** The content and the scroll position measured along a vertical list (canScrollVertically reads them). */
    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentSize : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return vertical() ? offset : 0;
    }

    /** The child's bounds widened by its margins. */
    public static void getDecoratedBoundsWithMarginsInt(View child, Rect out) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        MarginLayoutParams p = lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(0, 0);
        // Only the margins widen the bounds here; androidx also adds the insets of its item
        // decorations.
        out.set(child.getLeft() - p.leftMargin, child.getTop() - p.topMargin,
                child.getRight() + p.rightMargin, child.getBottom() + p.bottomMargin);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_ID;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rows are rebuilt, not animated, here: stable ids change nothing. */
        public void setHasStableIds(boolean hasStableIds) {
        }

        @SuppressWarnings("unchecked")
        final void bind(ViewHolder holder, int position) {
            holder.position = position;
            onBindViewHolder((VH) holder, position);
        }

        public final void notifyDataSetChanged() {
            // Each attached list rebuilds every row at once; androidx marks the rows changed and
            // rebinds them during the next layout.
            for (RecyclerView v : new ArrayList<>(views)) v.rebuild();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView v : new ArrayList<>(views)) v.rebind(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /** The position this holder was last bound to, or -1. */
        public final int getBindingAdapterPosition() {
            return position;
        }

        /** The same position as getBindingAdapterPosition(). */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        /** The adapter position of a row view. */
        public int getPosition(View child) {
            LayoutParams p = (LayoutParams) child.getLayoutParams();
            return p.holder == null ? NO_POSITION : p.holder.position;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class SimpleOnItemTouchListener {
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
    }
}
