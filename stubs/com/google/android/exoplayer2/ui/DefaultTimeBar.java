// Stand-in for ExoPlayer DefaultTimeBar: a bar drawn in its played, buffered, unplayed and scrubber colours.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    private final Paint played = new Paint(), buffered = new Paint(), unplayed = new Paint(), scrubber = new Paint();

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (26 * context.getResources().getDisplayMetrics().density));
    }

    public void setPlayedColor(int color) { played.setColor(color); invalidate(); }
    public int getPlayedColor() { return played.getColor(); }
    public void setBufferedColor(int color) { buffered.setColor(color); invalidate(); }
    public void setUnplayedColor(int color) { unplayed.setColor(color); invalidate(); }
    public void setScrubberColor(int color) { scrubber.setColor(color); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, h = getHeight() / 8f;
        canvas.drawRect(0, mid - h, getWidth(), mid + h, unplayed);
        canvas.drawCircle(mid, mid, mid / 2, scrubber);
    }
}
