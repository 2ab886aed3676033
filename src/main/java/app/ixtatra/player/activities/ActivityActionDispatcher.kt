/*
 * Routes a view click by kind to a method on the target; kinds other than 26 do nothing.
 */
package app.ixtatra.player.activities

import android.view.View
import app.ixtatra.player.fragments.preview.PreviewDialogFragment

/** Kind 26: the preview's stop button. */
class ActivityActionDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            26 -> (target as PreviewDialogFragment).stop()
        }
    }
}
