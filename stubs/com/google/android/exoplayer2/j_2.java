// Stand-in for ExoPlayer's player implementation: holds the playlist, playback info and volume, and sends the code's
// messages to its handler; it decodes and plays nothing.
package com.google.android.exoplayer2;

import android.os.Looper;
import android.util.Pair;

import com.google.android.exoplayer2.source.i_2;

import java.util.ArrayList;
import java.util.List;

public class j_2 implements Player {
    /** Playback info: timeline a, period id b, state e (1 idle, 2 buffering, 4 ended), position f. */
    public static final class Info {
        public final w7.d0_2 a;
        public final Id b;
        public final int e;
        public final long f;
        Info(w7.d0_2 timeline, Id id, int state, long positionUs) { a = timeline; b = id; e = state; f = positionUs; }
        public Info e(int state) { return new Info(a, b, state, f); }
    }

    public static final class Id {
        public final Object a;
        Id(Object uid) { a = uid; }
    }

    public static final class d_2 {
        public final Object a;
        public d_2(Object uid, Object timeline) { a = uid; }
    }

    /** Shuffle order over a playlist of a items. */
    public static final class Shuffle {
        public final int a;
        Shuffle(int length) { a = length; }
        public Shuffle e(int count) { return new Shuffle(a + count); }
    }

    public static final class Factory {
        public i_2 b(MediaItem item) { return new i_2(item); }
    }

    public static final class Focus {
        public float g = 1f;
    }

    private final Looper looper = Looper.myLooper();
    public final List<d_2> o = new ArrayList<>();
    public final Factory q = new Factory();
    public boolean p;
    public int G;
    public Shuffle M = new Shuffle(0);
    public boolean F;
    public Info d0;
    public final l_2 k_3 = new l_2();
    public boolean K;
    public float X = 1f;
    public final Focus z = new Focus();
    public final com.google.android.exoplayer2.util.ListenerSet<Player.Listener> l;
    public Object N;

    /**
     * The builder is ignored here; the real player takes its settings from it.
     */
    public j_2(w7.l_2 builder) {
        d0 = new Info(new w7.d0_2(new ArrayList<>(), M), new Id(new Object()), 1, 0);
        l = new com.google.android.exoplayer2.util.ListenerSet<>(new callbacks.CallbackDispatcher(this, 0));
    }

    public void k0() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public int U() { return d0.a.s() ? 0 : d0.a.c(F); }

    public long L() { return T(d0); }

    public void b0(int count) {
        for (int i = count - 1; i >= 0; i--) o.remove(i);
        M = new Shuffle(M.a - count);
    }

    public Pair<Object, Long> Z(w7.d0_2 timeline, int windowIndex, long positionMs) {
        return timeline.s() ? null : Pair.create(timeline.w.get(windowIndex).a, positionMs);
    }

    public Info Y(Info info, w7.d0_2 timeline, Object periodPosition) {
        Object uid = periodPosition == null ? info.b.a : ((Pair<?, ?>) periodPosition).first;
        return new Info(timeline, new Id(uid), info.e, info.f);
    }

    public long T(Info info) { return info.f; }

    public void i0(Info info, int operationAcks, int changeReason, boolean discontinuity, boolean mediaItemChanged,
                   int transitionReason, long positionUs, int oldIndex) {
        // Only stores the info; the real player also notifies listeners of what changed.
        d0 = info;
    }

    public void c0(int trackType, int messageType, Object payload) {
        ((com.google.android.exoplayer2.util.HandlerWrapper) k_3.z).obtainMessage(messageType, payload).sendToTarget();
    }

    /**
     * Only checks the thread; the real player also records the flag and notifies listeners.
     */
    public void setPlayWhenReady(boolean play) { k0(); }

    /**
     * Only sets the state to idle; the real stop also tells the internal player to stop.
     */
    public void stop() { k0(); d0 = d0.e(1); }

    /** prepare(): an idle player starts buffering (or ends at once on an empty playlist). */
    public void t() {
        k0();
        if (d0.e != 1) return;
        d0 = d0.e(d0.a.s() ? 4 : 2);
        ((com.google.android.exoplayer2.util.HandlerWrapper) k_3.z).obtainMessage(0, null).sendToTarget();
    }
}
