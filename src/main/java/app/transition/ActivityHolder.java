/*
 * Holds the Activity that subclasses act on, and can be used wherever a
 * TransitionHost.ActivityAccess is expected.
 */
package app.transition;

import android.animation.ArgbEvaluator;
import android.app.Activity;

import app.transitionpanel.TransitionHost;

public class ActivityHolder implements TransitionHost.ActivityAccess {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        // The evaluator is created but not kept.
        new ArgbEvaluator();
        this.activity = activity;
    }
}
