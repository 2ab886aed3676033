package tasks;

/** Runs after a task has finished and maps it to a result. */
public interface TaskContinuation {
    Object then(Task task);
}
