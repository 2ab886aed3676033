package callbacks;

/** Receives one result. */
public interface Callback {
    void onResult(Object result);
}
