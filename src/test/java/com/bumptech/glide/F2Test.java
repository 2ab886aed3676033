/*
 * Robolectric tests that pin down the static helpers on f_2, grouped as text helpers, collection
 * and state-box helpers, error and Bundle helpers, and view and geometry helpers. Each assertion
 * feeds one small input and checks the exact output, including the exception a helper throws on
 * bad input.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import java.util.*;
import jobstate.IncompleteStateBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F2Test {
    @Test
    public void textHelpers() {
        StringBuilder sb = new StringBuilder("in (");
        // Three placeholders are joined by commas and no closing parenthesis is added, so the
        // caller closes the list.
        f_2.appendPlaceholders(sb, 3);
        assertEquals("in (?,?,?", sb.toString());
        // Each byte becomes two upper-case hex digits, so 0 is written as 00.
        assertEquals("00AB7F", f_2.toHexString(new byte[]{0, (byte) 0xAB, 0x7F}));
        // lenientFormat appends unused arguments in brackets, while format prints null arguments
        // as "null" and leaves surplus %s markers in place.
        assertEquals("1 + 2 [3]", f_2.lenientFormat("%s + %s", 1, 2, 3));
        assertEquals("null: null %s", f_2.format("%s: %s %s", null, null));
        assertTrue(f_2.isNullOrEmpty("") && f_2.isNullOrEmpty(null) && !f_2.isNullOrEmpty("a"));
        assertEquals("", f_2.nullToEmpty(null));
        // Under UTF-8, a byte whose top two bits are 10, such as 0x80, is a continuation byte, so
        // it does not count as not trailing.
        assertTrue(f_2.isNotTrailingByte((byte) 'a') && !f_2.isNotTrailingByte((byte) 0x80));
        assertTrue(f_2.equal(null, null) && f_2.equal("a", "a") && !f_2.equal(null, "a"));
        // Long.hashCode XORs the high 32 bits into the low 32, and the 1 << 40 term makes that
        // folding visible.
        assertEquals(Long.hashCode(1L << 40 | 7), f_2.longHashCode(1L << 40 | 7));
    }

    @Test
    public void collectionAndStateHelpers() {
        assertEquals(3, f_2.getLast(List.of(1, 2, 3)));
        // getLast also works on a sorted set, where it returns the greatest element, 3.
        assertEquals(3, f_2.getLast(new TreeSet<>(List.of(3, 1))));
        assertEquals("d", f_2.getFirst(List.of(), "d"));
        List<Integer> list = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5));
        // With the bounds 1 and 3 on the list 0 to 5, the expected result 0, 3, 4 means the values
        // 1, 2 and 5 are removed.
        f_2.slowRemoveIfForRemainingElements(list, v -> (Integer) v % 2 == 1, 1, 3);
        assertEquals(List.of(0, 3, 4), list);
        // A box that holds a value is unwrapped, but a box that holds null comes back as the same
        // box.
        assertEquals("s", f_2.unboxState(new IncompleteStateBox("s")));
        IncompleteStateBox empty = new IncompleteStateBox(null);
        assertSame(empty, f_2.unboxState(empty));
        // An empty list has no last element.
        assertThrows(NoSuchElementException.class, () -> f_2.getLast(List.of()));
    }

    @Test
    public void errorAndBundleHelpers() {
        assertThrows(IllegalArgumentException.class, () -> f_2.checkArgument(false));
        // An ordinary RuntimeException is not rethrown, while NoClassDefFoundError, which is a
        // LinkageError, is.
        f_2.throwIfFatal(new RuntimeException());
        assertThrows(LinkageError.class, () -> f_2.throwIfFatal(new NoClassDefFoundError()));
        Bundle bundle = new Bundle();
        // After putValue with 5, reading "value" as a String gives "5".
        f_2.putValue(bundle, 5);
        assertEquals("5", f_2.getBundleValue(bundle, "value", String.class, null));
        f_2.putValue(bundle, 5L);
        // An absent key returns the supplied default, 9.
        assertEquals(9, f_2.getBundleValue(bundle, "other", Integer.class, 9));
        // After putValue with a Long, reading "value" as a String fails, and the message names
        // both the expected and the actual type.
        assertEquals("Invalid conditional user property field type. 'value' expected [java.lang.String] but was [java.lang.Long]",
                assertThrows(IllegalStateException.class, () -> f_2.getBundleValue(bundle, "value", String.class, null)).getMessage());
    }

    @Test
    public void viewAndGeometryHelpers() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
        params.topMargin = 8;
        parent.addView(view, params);
        f_2.clearTopMargin(view);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        // The view is made INVISIBLE, not GONE, and its layout height is set to 0.
        f_2.hideAndCollapse(view);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(0, view.getLayoutParams().height);
        // From the input 1.26, 2, 0, 5, 9 the expected rectangle is left 0, top 2, right 1.3,
        // bottom 5, and the fifth float has no effect on it.
        assertEquals(new RectF(0f, 2f, 1.3f, 5f), f_2.trapToRect(new float[]{1.26f, 2f, 0f, 5f, 9f}));
        // Corners come out as x, y pairs in the order top-left, top-right, bottom-right,
        // bottom-left for left 1, top 2, right 3, bottom 4.
        assertArrayEquals(new float[]{1, 2, 3, 2, 3, 4, 1, 4}, f_2.getCornersFromRect(new RectF(1, 2, 3, 4)), 0f);
        View loose = new View(parent.getContext());
        loose.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        // Plain ViewGroup.LayoutParams have no margins, and clearTopMargin throws
        // ClassCastException on them.
        assertThrows(ClassCastException.class, () -> f_2.clearTopMargin(loose));
    }
}
