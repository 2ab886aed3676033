package jobstate;

/** Wraps an incomplete job state so it can be stored as a completion result. */
public final class IncompleteStateBox {
    public final Object state;

    public IncompleteStateBox(Object state) {
        this.state = state;
    }
}
