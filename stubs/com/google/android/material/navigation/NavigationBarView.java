// Stand-in for material NavigationBarView: its item-selected and item-reselected listener types.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarView extends FrameLayout {
    public interface OnItemSelectedListener {}
    public interface OnItemReselectedListener {}

    public NavigationBarView(Context context) { super(context); }
}
