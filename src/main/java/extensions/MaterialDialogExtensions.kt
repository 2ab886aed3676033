/*
 * Static bridges, marked JvmStatic for Java callers, that read or set a MaterialDialog's list
 * adapter and enable its positive button, plus a check of whether a context's theme is dark.
 */
package extensions

import android.content.Context
import android.content.res.Configuration

object MaterialDialogExtensions {
    @JvmStatic
    fun getListAdapter(dialog: com.afollestad.materialdialogs.MaterialDialog): androidx.recyclerview.widget.RecyclerView.Adapter<*>? =
        dialog.listAdapter

    @JvmStatic
    fun setActionButtonEnabled(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.WhichButton, enabled: Boolean) {
        // Only the positive button is handled; any other WhichButton leaves the dialog unchanged.
        if (which == com.afollestad.materialdialogs.WhichButton.POSITIVE) dialog.positiveButton.isEnabled = enabled
    }

    @JvmStatic
    fun customListAdapter(dialog: com.afollestad.materialdialogs.MaterialDialog, adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) {
        dialog.listAdapter = adapter
    }

    /** Whether the context's theme is dark: its isLightTheme attribute, else the night ui mode. */
    fun isDark(context: Context): Boolean {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.isLightTheme))
        try {
            // The theme attribute decides when it is set. The finally block recycles the typed
            // array even on this early return.
            if (a.hasValue(0)) return !a.getBoolean(0, true)
        } finally {
            a.recycle()
        }
        // Without the attribute, uiMode is masked to its night bits. The theme counts as dark only
        // when those bits equal UI_MODE_NIGHT_YES, so an undefined mode counts as light.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
