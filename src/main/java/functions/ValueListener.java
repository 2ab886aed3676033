package functions;

/** Receives the value of a task that finished successfully. */
public interface ValueListener {
    void onSuccess(Object value);
}
