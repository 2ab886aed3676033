package app.transitionconfig;

/** Holds the optional callback a transition reports to. */
public class TransitionListener {
    public TransitionCallback callback;

    public TransitionListener(TransitionCallback callback) {
        this.callback = callback;
    }
}
