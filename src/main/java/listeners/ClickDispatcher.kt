/*
 * Dispatches clicks by kind: 23 casts the target to the preview dialog and calls download, and any
 * other kind ignores the click.
 */
package listeners

import android.view.View
import app.ixtatra.player.fragments.preview.PreviewDialogFragment

/** Kind 23: the preview's download button. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            23 -> (target as PreviewDialogFragment).download()
        }
    }
}
