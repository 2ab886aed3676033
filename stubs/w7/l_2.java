// Stand-in for ExoPlayer.Builder: the build-called flag r.
package w7;

import android.content.Context;

public final class l_2 {
    public boolean r;
    public l_2(Context context) { }
}
