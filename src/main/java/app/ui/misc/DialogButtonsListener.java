/*
 * Runs when an AlertDialog is shown and passes its positive, negative and neutral buttons to
 * Assertions.tintButton, checking each one first. It hooks the show event because
 * AlertDialog.getButton returns nothing until the dialog has been created.
 */
package app.ui.misc;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import util.Assertions;

public final class DialogButtonsListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogButtonsListener(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The stored dialog field is used, not the dialogInterface argument, so this listener must
        // be registered on that same dialog for the right buttons to be read.
        AlertDialog alertDialog = this.dialog;
        Assertions.checkNotNullParameter(alertDialog,
                "$this_colorButtons");
        Button positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Assertions.checkNotNullExpressionValue(positive,
                "getButton(AlertDialog.BUTTON_POSITIVE)");
        Assertions.tintButton(positive);
        Button negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Assertions.checkNotNullExpressionValue(negative,
                "getButton(AlertDialog.BUTTON_NEGATIVE)");
        Assertions.tintButton(negative);
        Button neutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        Assertions.checkNotNullExpressionValue(neutral,
                "getButton(AlertDialog.BUTTON_NEUTRAL)");
        Assertions.tintButton(neutral);
    }
}
