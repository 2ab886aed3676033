/*
 * Parses LRC text into two parallel lists, one of times in milliseconds and one of line texts, and
 * draws each line on its own row. When a finger lifts, the touch height is turned into a row index
 * and that row's time goes to the OnProgressListener. loadLrc replaces both lists and redraws, so
 * it can be called again for each song.
 */
package app.ixtatra.player.lyrics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Lyrics view over the album cover: the timed lines of a song's lyrics; letting go of a line seeks to its time. */
public class CoverLrcView extends View {
    /**
     * MULTILINE makes ^ and $ match at each line, so "[01:02.5]Hello" yields minutes 01, seconds
     * 02.5 and text Hello.
     */
    private static final Pattern LINE = Pattern.compile("^\\[(\\d+):(\\d+(?:\\.\\d+)?)](.*)$", Pattern.MULTILINE);
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressListener listener;

    public CoverLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    /** Takes the "[mm:ss.xx]text" lines of LRC text; other lines are skipped. */
    public void loadLrc(String lrc) {
        times.clear();
        lines.clear();
        Matcher m = LINE.matcher(lrc);
        while (m.find()) {
            // Minutes times 60000 plus rounded seconds times 1000: for "[01:02.5]" that is 60000 +
            // 2500 = 62500.
            times.add(Long.parseLong(m.group(1)) * 60_000 + Math.round(Double.parseDouble(m.group(2)) * 1000));
            lines.add(m.group(3).trim());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < lines.size(); i++) canvas.drawText(lines.get(i), getPaddingLeft(), (i + 1) * paint.getFontSpacing(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lines.isEmpty()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            // Row i has its baseline at (i+1) times the font spacing, so y divided by the spacing
            // picks the row. With spacing 20, y 45 gives row 2, and touches below the last row
            // clamp to it.
            int line = Math.max(0, Math.min((int) (event.getY() / paint.getFontSpacing()), lines.size() - 1));
            listener.onProgress(times.get(line));
        }
        return true;
    }

    /** Told the time the user dragged the lyrics to. */
    public interface OnProgressListener {
        void onProgress(long position);
    }
}
