// Stand-in for material NavigationBarView: its item-selected (c) and item-reselected (b_2) listener types.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarView extends FrameLayout {
    public interface c {}
    public interface b_2 {}

    public NavigationBarView(Context context) { super(context); }
}
