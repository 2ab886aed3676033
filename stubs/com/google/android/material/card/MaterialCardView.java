// Stand-in for material MaterialCardView: a frame whose card colour fills its background and whose card elevation is its elevation.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private ColorStateList cardBackground;

    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        cardBackground = ColorStateList.valueOf(color);
        setBackgroundColor(color);
    }

    public ColorStateList getCardBackgroundColor() {
        return cardBackground;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
