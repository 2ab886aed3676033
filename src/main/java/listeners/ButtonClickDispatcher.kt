/*
 * Dispatches clicks by kind: 19 casts the target to the preview dialog and calls pause, and any
 * other kind ignores the click.
 */
package listeners

import android.view.View
import app.ixtatra.player.fragments.preview.PreviewDialogFragment

/** Kind 19: the preview's pause button. */
class ButtonClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            19 -> (target as PreviewDialogFragment).pause()
        }
    }
}
