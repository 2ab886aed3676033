// Stand-in for material FloatingActionButton: an image button that also holds its ripple colour.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    private int rippleColor;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public void setRippleColor(int color) {
        rippleColor = color;
    }

    public int getRippleColor() {
        return rippleColor;
    }
}
