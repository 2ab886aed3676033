// Stand-in for ExoPlayer DefaultTimeBar: a bar at position 0, so only the unplayed track and the scrubber are drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DefaultTimeBar extends View {
    private final Paint unplayed = new Paint(), scrubber = new Paint();

    public DefaultTimeBar(Context context) {
        super(context);
        setMinimumHeight((int) (26 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Played and buffered colours are ignored here, unlike ExoPlayer, which draws those segments.
     */
    public void setPlayedColor(int color) { }
    public void setBufferedColor(int color) { }
    public void setUnplayedColor(int color) { unplayed.setColor(color); invalidate(); }
    public void setScrubberColor(int color) { scrubber.setColor(color); invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, h = getHeight() / 8f;
        canvas.drawRect(0, mid - h, getWidth(), mid + h, unplayed);
        canvas.drawCircle(mid, mid, mid / 2, scrubber);
    }
}
