/*
 * Holds two StatusBarView instances and returns the left one as the root; the right one is
 * reachable only through its field.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.StatusBarView;

public final class StatusBarBinding implements ViewBinding {
    @NonNull
    public final StatusBarView leftBar;

    @NonNull
    public final StatusBarView rightBar;

    public StatusBarBinding(@NonNull StatusBarView leftBar, @NonNull StatusBarView rightBar) {
        this.leftBar = leftBar;
        this.rightBar = rightBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return leftBar;
    }
}
