package tasks;

import campaigns.Action;
import campaigns.Campaign;
import messaging.Scheduler;

/** One queued callback. Kind 3 tells a registered click listener (first) that the action (third) of a campaign (second) was clicked. */
public class Task implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public Task(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) throw new IllegalStateException("Unknown task kind " + kind);
        ((Scheduler.Entry) first).listener.messageClicked((Campaign) second, (Action) third);
    }
}
