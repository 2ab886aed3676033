// Stand-in for Firebase Messaging TopicsSubscriber: the pending topic operations (h), the syncing flag g and
// g(delay) that starts a sync.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class TopicsSubscriber {
    public static class Store {
        public final ArrayDeque<String> pending = new ArrayDeque<>();
        public synchronized String a() { return pending.peek(); }
    }

    public final Store h = new Store();
    public boolean g;
    public long syncDelay = -1;

    public synchronized void g(long delaySeconds) {
        g = true;
        syncDelay = delaySeconds;
    }
}
