// Stand-in for ExoPlayer's ListenerSet: sends each event to every listener, then the iteration-finished event.
package com.google.android.exoplayer2.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet<T> {
    public interface Event<T> { void invoke(T listener); }
    public interface IterationFinishedEvent<T> { void invoke(T listener, FlagSet eventFlags); }

    public final List<T> listeners = new CopyOnWriteArrayList<>();
    private final IterationFinishedEvent<? super T> iterationFinishedEvent;

    public ListenerSet(IterationFinishedEvent<? super T> iterationFinishedEvent) { this.iterationFinishedEvent = iterationFinishedEvent; }

    public void sendEvent(int eventFlag, Event<T> event) {
        for (T listener : listeners) {
            // Iteration-finished runs after every single event here, unlike ExoPlayer, which
            // batches an iteration's flags.
            event.invoke(listener);
            iterationFinishedEvent.invoke(listener, new FlagSet(eventFlag));
        }
    }
}
