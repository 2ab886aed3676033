package results;

import tasks.PendingTask;

/** Turns a finished task into the value of the task that continues it. */
public interface Resolver {
    Object then(PendingTask task);
}
