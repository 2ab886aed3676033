/*
 * Classic player seek callback: only user drags seek playback and refresh the fragment's progress
 * views from the player's position and duration.
 */
package player.seek

import android.widget.SeekBar
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment
import app.ixtatra.player.helper.MusicPlayerRemote
import widgets.SimpleSeekBarListener

class SeekBarListener constructor(val fragment: ClassicPlayerFragment) :
    SimpleSeekBarListener() {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Programmatic progress updates are ignored, so only a drag triggers a seek.
        if (fromUser) {
            MusicPlayerRemote.seekTo(progress)
            fragment.updateProgressViews(
                MusicPlayerRemote.positionMillis(),
                MusicPlayerRemote.durationMillis()
            )
        }
    }

}
