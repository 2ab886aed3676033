/*
 * Registers a one-shot pre-draw listener: add attaches it to the view's tree observer, and
 * onPreDraw unregisters it before running the action.
 */
package viewhooks;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once, just before the view is next drawn, then stops listening. */
public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Runnable action;

    private PreDrawRunner(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    public static PreDrawRunner add(View view, Runnable action) {
        PreDrawRunner runner = new PreDrawRunner(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(runner);
        return runner;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before the action runs, so the action runs once even if it triggers another
        // layout and draw pass.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        action.run();
        // Returning true lets the pending frame draw.
        return true;
    }
}
