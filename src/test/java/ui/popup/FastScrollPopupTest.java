/*
 * Checks the fast-scroll popup helpers on real Robolectric views: colour attribute lookups, the
 * label styling, first-row queries on a laid-out RecyclerView, and listeners that forward scroll,
 * draw and touch events to a callback. The list helper builds a 200 by 200 list whose rows are 50
 * pixels tall, with 4 pixels above and 6 below, so each row takes 60.
 */
package ui.popup;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class FastScrollPopupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colorAttrsResolveReferencedAndMissingColours() {
        TypedValue value = new TypedValue();
        // With resolveRefs false, value.data keeps the colour resource id, so getColor gives the
        // colour that ColorAttrs must reach by following the reference.
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, false);
        assertEquals(context.getColor(value.data), ColorAttrs.resolveColor(android.R.attr.textColorPrimary, context));
        // An attribute the theme does not set gives 0 as a colour and null as a state list.
        assertEquals(0, ColorAttrs.resolveColor(android.R.attr.numStars, context));
        assertNull(ColorAttrs.resolveColorStateList(android.R.attr.numStars, context));
    }

    @Test
    public void popupStylerStylesTheLabelInAFrame() {
        TextView label = new TextView(context);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(label);
        PopupStyler.INSTANCE.accept(label);
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 400, 400);
        assertEquals(400 - 14, label.getRight()); // beside the scrollbar, the end margin from the edge
        assertEquals(0, label.getTop());
        assertEquals(34f, label.getTextSize(), 0f);
        assertTrue(label.getBackground() instanceof PopupBackground);
        assertEquals(ColorAttrs.resolveColor(android.R.attr.textColorPrimaryInverse, context), label.getCurrentTextColor());
        // Styling needs a TextView that already has a parent: a plain View fails the cast, and a
        // TextView with no parent throws NullPointerException.
        assertThrows(ClassCastException.class, () -> PopupStyler.INSTANCE.accept(new View(context)));
        assertThrows(NullPointerException.class, () -> PopupStyler.INSTANCE.accept(new TextView(context)));
    }

    private RecyclerView list(int orientation, int rows) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is 50 high with margins of 4 and 6, so it takes 60 in all; its width
                // matches the list.
                RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(-1, 50);
                p.setMargins(0, 4, 0, 6);
                View row = new View(context);
                row.setLayoutParams(p);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 200, 200);
        return list;
    }

    @Test
    public void linearScrollInfoReadsTheFirstRowOfAVerticalList() {
        RecyclerView list = list(LinearLayoutManager.VERTICAL, 10);
        LinearScrollInfo info = new LinearScrollInfo(list);
        assertEquals(0, info.findFirstVisibleItemPosition());
        // 60 = 50 + 4 + 6, so the height includes the row's margins.
        assertEquals(60, info.getFirstChildHeight());
        assertSame(list.getLayoutManager(), info.getLinearLayoutManager());
        // Scrolling 90 px moves row 0 (0 to 60) out of sight and leaves row 1 at -30 to 30, so row
        // 1 becomes the first visible.
        list.scrollBy(0, 90);
        assertEquals(1, info.findFirstVisibleItemPosition());
        // A horizontal list reports -1, so the lookup serves only vertical lists.
        assertEquals(-1, new LinearScrollInfo(list(LinearLayoutManager.HORIZONTAL, 3)).findFirstVisibleItemPosition());
        // With no rows, the position is -1 and the height is 0 rather than an exception.
        LinearScrollInfo empty = new LinearScrollInfo(list(LinearLayoutManager.VERTICAL, 0));
        assertEquals(-1, empty.findFirstVisibleItemPosition());
        assertEquals(0, empty.getFirstChildHeight());
    }

    @Test
    public void runnableListenersRunOnScrollDrawAndTouch() {
        RecyclerView list = list(LinearLayoutManager.VERTICAL, 10);
        int[] runs = new int[1];
        list.addOnScrollListener(new RunnableScrollListener(() -> runs[0]++));
        // One scroll calls the listener once; calling onDraw directly, with a null canvas, adds
        // the second run.
        list.scrollBy(0, 30);
        new RunnableDecorationListener(() -> runs[0]++).onDraw(null, list);
        assertEquals(2, runs[0]);

        List<Integer> seen = new ArrayList<>();
        TouchForwarder forwarder = new TouchForwarder(e -> seen.add(e.getActionMasked()));
        // Intercepting the down event returns true, so later events go to onTouchEvent, and both
        // events reach the callback with their actions.
        assertTrue(forwarder.onInterceptTouchEvent(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        forwarder.onTouchEvent(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 40, 0));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), seen);
    }
}
