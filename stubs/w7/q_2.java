// Stand-in for ExoPlayer's volume-changed event: tells a listener the new volume.
package w7;

import com.google.android.exoplayer2.Player;

public final class q_2 implements com.google.android.exoplayer2.util.ListenerSet.Event<Player.Listener> {
    public final float a;
    public q_2(float volume) { a = volume; }
    @Override public void invoke(Player.Listener listener) { listener.onVolumeChanged(a); }
}
