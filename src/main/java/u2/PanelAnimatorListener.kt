/*
 * Forwards each animation frame by type: type 0 passes the animated Int to the panel activity's
 * applyColor, and any other type passes the animated Float to setAlpha on the d of an ed.d_2.
 */
package u2

import android.animation.ValueAnimator

import app.ixtatra.player.activities.base.AbsSlidingMusicPanelActivity

import app.ui.misc.applyColor

class PanelAnimatorListener(val activity: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> (activity as AbsSlidingMusicPanelActivity).applyColor(valueAnimator.animatedValue as Int)
            else -> (activity as ed.d_2).d.setAlpha(valueAnimator.animatedValue as Float)
        }
    }
}
