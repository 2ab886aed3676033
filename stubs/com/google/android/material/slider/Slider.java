// Stand-in for material Slider: a plain view (the code calls none of its members).
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

public class Slider extends View {
    public Slider(Context context) {
        super(context);
    }
}
