package app.ui.misc

import androidx.appcompat.app.AlertDialog

/** Tints the dialog's buttons with the accent colour once it shows. */
fun AlertDialog.colorButtons(): AlertDialog = apply { setOnShowListener(DialogButtonsListener(this)) }
