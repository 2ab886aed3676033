// Stand-in for ExoPlayer's playlist timeline: one window per holder.
package w7;

import com.google.android.exoplayer2.j_2;
import java.util.List;

public final class d0_2 {
    public final List<j_2.d_2> w;
    public final int x;

    public d0_2(List<j_2.d_2> holders, j_2.Shuffle shuffleOrder) { w = new java.util.ArrayList<>(holders); x = holders.size(); }

    public boolean s() { return x == 0; }

    public int c(boolean shuffleModeEnabled) { return s() ? -1 : 0; }
}
