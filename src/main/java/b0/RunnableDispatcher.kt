package b0

import app.ixtatra.player.fragments.preview.PreviewDialogFragment
import u2.AbsBaseActivity

/** Kind 1: every n-th finished download shows the host's interstitial; the download finishes on the closing result (false). */
class RunnableDispatcher(val activity: AbsBaseActivity, val fragment: PreviewDialogFragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) throw IllegalStateException("Unknown runnable kind $kind")
        activity.showInterstitial { shown -> if (!shown) fragment.finishDownload(true, true) }
    }
}
