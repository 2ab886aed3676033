/*
 * Abstract subclass of AbsSlidingMusicPanelActivity that adds no members of its own.
 */
package u2

import app.ixtatra.player.activities.base.AbsSlidingMusicPanelActivity

abstract class BaseSlidingPanelActivity : AbsSlidingMusicPanelActivity()
