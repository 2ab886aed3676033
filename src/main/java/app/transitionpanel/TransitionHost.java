package app.transitionpanel;

/** A screen that runs transitions. */
public interface TransitionHost {
    /** Gives the transition code the activity it acts on. */
    interface ActivityAccess {
    }
}
