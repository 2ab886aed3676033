// Stand-in for ExoPlayer's volume-changed event: tells a listener the new volume.
package w7;

import com.google.android.exoplayer2.v;

public final class q_2 implements s9.j_2.a_2<v.c> {
    public final float a;
    public q_2(float volume) { a = volume; }
    @Override public void b(v.c listener) { listener.onVolumeChanged(a); }
}
