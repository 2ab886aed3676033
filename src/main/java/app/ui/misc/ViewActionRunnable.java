/*
 * Runnable posted for a view that does one of two actions chosen by kind. Kind 0 asks the input
 * method to show the soft keyboard for the view, and any other kind animates the view back to full
 * scale and opacity.
 */
package app.ui.misc;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import app.ixtatra.player.fragments.base.AbsPlayerControlsFragment;

import util.Assertions;

import androidx.core.content.ContextCompat;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View keyboardView = view;
                Assertions.checkNotNullParameter(keyboardView,
                        "$this_showTheKeyboardNow");
                Context context = keyboardView.getContext();
                Assertions.checkNotNullExpressionValue(context,
                        "context");
                // getSystemService can return null, and then the keyboard request is skipped.
                // SHOW_IMPLICIT flags the request as implicit rather than forced.
                InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
                if (imm != null) {
                    imm.showSoftInput(keyboardView, InputMethodManager.SHOW_IMPLICIT);
                }

            }
            break;
            default: {
                View animatedView = view;
                int mode = AbsPlayerControlsFragment.MODE;
                Assertions.checkNotNullParameter(animatedView, "$this_showBounceAnimation");
                // Over 200 ms with an accelerating curve, scale and alpha end at 1.0 from whatever
                // values the view holds, so a caller shrinks or fades the view first for the
                // bounce to be visible.
                animatedView.animate().setDuration(200L).setInterpolator(new AccelerateInterpolator()).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).start();
            }
        }
    }
}
