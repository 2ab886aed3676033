// Stand-in for Material BottomSheetBehavior: one per sheet view; keeps the state and moves the sheet so that only
// the peek height shows when collapsed, the whole sheet when expanded, nothing when hidden.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();
    private final V sheet;
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
        sheet.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Any view gets a behaviour here, whereas Material's from throws unless the view's
        // CoordinatorLayout params hold a BottomSheetBehavior.
        return (BottomSheetBehavior<V>) BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior<>(v));
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state) return;
        state = newState;
        place();
        for (BottomSheetCallback cb : new ArrayList<>(callbacks)) {
            // One onSlide per change at an end offset and no animation, whereas Material reports
            // offsets while the sheet settles.
            cb.onSlide(sheet, newState == STATE_EXPANDED ? 1f : newState == STATE_COLLAPSED ? 0f : -1f);
            cb.onStateChanged(sheet, newState);
        }
    }

    public void setPeekHeight(int height) {
        peekHeight = height;
        place();
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    private void place() {
        int h = sheet.getHeight();
        sheet.setTranslationY(state == STATE_EXPANDED ? 0 : state == STATE_HIDDEN ? h : Math.max(0, h - peekHeight));
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
