// Stand-in for material BottomSheetDragHandleView: its accessibility action (c) expands the parent sheet, or collapses it when expanded.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public BottomSheetDragHandleView(Context context) { super(context); }

    public static boolean c(BottomSheetDragHandleView handle, View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        if (!(handle.getParent() instanceof View)) return false;
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) handle.getParent());
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        return true;
    }
}
