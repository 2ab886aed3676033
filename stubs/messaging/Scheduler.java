// Stand-in for Firebase In-App Messaging's developer listener manager (click side): registered listeners and their executor.
package messaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import campaigns.Action;
import campaigns.Campaign;

public class Scheduler {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<ClickListener, Entry> entries = new LinkedHashMap<>();

    public void addClickListener(ClickListener listener) {
        entries.put(listener, new Entry(listener));
    }

    public interface ClickListener {
        void messageClicked(Campaign campaign, Action action);
    }

    public static class Entry {
        public final ClickListener listener;

        Entry(ClickListener listener) { this.listener = listener; }
    }
}
