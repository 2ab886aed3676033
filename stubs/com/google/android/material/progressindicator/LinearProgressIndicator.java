// Stand-in for material LinearProgressIndicator: a determinate ProgressBar (indeterminate when the layout says so).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** The indicator disappears but keeps its space. */
    public void hide() {
        setVisibility(INVISIBLE);
    }
}
