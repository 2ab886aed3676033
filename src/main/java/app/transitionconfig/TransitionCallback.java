package app.transitionconfig;

/** Receives a transition's events; onClose takes over closing the screen. */
public interface TransitionCallback {
    void onClose();

    void onStart();

    void onSlide();

    void onStateChanged();
}
