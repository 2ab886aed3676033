package app.ui.misc

import app.ixtatra.player.activities.base.AbsSlidingMusicPanelActivity

/** Paints one step of the panel colour: the sliding panel and the navigation bar. */
fun AbsSlidingMusicPanelActivity.applyColor(color: Int) {
    shownColor = color
    binding.slidingPanel.setBackgroundColor(color)
    window.navigationBarColor = color
}
