/*
 * Dispatches clicks by kind: 29 casts the target to the preview dialog and calls play, and any
 * other kind ignores the click.
 */
package listeners

import android.view.View
import app.ixtatra.player.fragments.preview.PreviewDialogFragment

/** Kind 29: the preview's play button. */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            29 -> (target as PreviewDialogFragment).play()
        }
    }
}
