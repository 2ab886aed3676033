/*
 * Holds a result or failure that arrives once and runs callbacks on it: complete or fail settles
 * the task, and whenDone either queues a callback or, once the task is settled, runs it at once on
 * the caller's thread. State is guarded by the task's own monitor, but queued callbacks run after
 * the monitor is released, on the thread that settles the task. continueWith chains a second task
 * that the executor settles from the continuation's value or exception.
 */
package tasks;

import functions.ValueListener;
import results.Resolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that arrives later: listeners added before it completes run on completion, later ones at once. */
public class PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            // Settling twice throws, so forResult followed by complete or fail fails here.
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            // Copied and cleared under the lock so each queued callback runs once; running them
            // after the lock lets a callback add a listener to this task, which then runs at once
            // because complete is already set.
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isSuccessful() { return complete && exception == null; }
    public synchronized Exception getException() { return exception; }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // The stored exception comes out wrapped; getException returns it unwrapped.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public PendingTask addSuccessListener(ValueListener listener) {
        // On failure this callback does nothing.
        whenDone(() -> { if (isSuccessful()) listener.onSuccess(result); });
        return this;
    }

    public PendingTask addCompleteListener(CompletionListener listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    /** A task holding what the continuation makes of this one, run on the executor. */
    public PendingTask continueWith(Executor executor, Resolver continuation) {
        PendingTask next = new PendingTask();
        // Runs on the executor even when this task failed; an exception from the continuation
        // fails next instead of escaping into the executor.
        whenDone(() -> executor.execute(() -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.fail(e);
                return;
            }
            next.complete(value);
        }));
        return next;
    }
}
