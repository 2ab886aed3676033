/*
 * Runs once after the sliding panel's next layout pass. It unregisters itself at once, stretches
 * the panel to MATCH_PARENT height for every now-playing screen except Peek, and replays the
 * current bottom-sheet state to the activity. A collapsed panel calls onPanelCollapsed; an
 * expanded one gets onPanelSlide(1f) and then onPanelExpanded. Any other state triggers nothing.
 */
package u2

import android.view.ViewGroup
import android.view.ViewTreeObserver

import app.ixtatra.player.activities.base.AbsSlidingMusicPanelActivity
import app.ixtatra.player.fragments.NowPlayingScreen

import com.google.android.material.bottomsheet.BottomSheetBehavior

class PanelLayoutListener(val activity: AbsSlidingMusicPanelActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.binding.slidingPanel.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (activity.nowPlayingScreen != NowPlayingScreen.Peek) {
            val lp = activity.binding.slidingPanel.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            activity.binding.slidingPanel.layoutParams = lp
        }
        when (activity.getPanelState()) {
            BottomSheetBehavior.STATE_COLLAPSED -> activity.onPanelCollapsed()
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.onPanelSlide(1f)
                activity.onPanelExpanded()
            }
        }
    }
}
