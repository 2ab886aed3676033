/*
 * Builds a horizontal row in code: the play/pause button, the elapsed label, a seek bar with zero
 * width and weight 1 so it takes all spare space, and the total label. onViewCreated attaches the
 * SeekBarListener, makes the button toggle MusicPlayerRemote between pause and resume, and fills
 * the views once from the current position and duration. updateProgressViews can be called again
 * to refresh the bar and both labels together.
 */
package app.ixtatra.player.fragments.player.classic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.ixtatra.player.fragments.base.AbsPlayerControlsFragment
import app.ixtatra.player.helper.MusicPlayerRemote
import app.ixtatra.player.util.MusicUtil
import app.ui.misc.ViewActionRunnable
import com.muzzik.apk.R
import player.seek.SeekBarListener

/** Classic player: play/pause, elapsed time, a seek bar the user drags, total time. */
open class ClassicPlayerFragment : AbsPlayerControlsFragment() {
    /**
     * These lateinit views are set in onCreateView. They must exist before onViewCreated or
     * updateProgressViews runs, or those calls throw.
     */
    lateinit var playPauseButton: ImageButton
    lateinit var progressSlider: SeekBar
    lateinit var elapsedText: TextView
    lateinit var totalText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        playPauseButton = ImageButton(ctx)
        elapsedText = TextView(ctx)
        progressSlider = SeekBar(ctx)
        totalText = TextView(ctx)
        return LinearLayout(ctx).apply {
            addView(playPauseButton)
            addView(elapsedText)
            addView(progressSlider, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(totalText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressSlider.setOnSeekBarChangeListener(SeekBarListener(this))
        playPauseButton.setOnClickListener { button ->
            if (MusicPlayerRemote.isPlaying()) MusicPlayerRemote.pauseSong() else MusicPlayerRemote.resumePlaying()
            // The icon is chosen from isPlaying after the toggle call, so it shows whatever state
            // the player reports at that moment.
            updatePlayPauseButton()
            // Pressed in, then bounces back.
            button.scaleX = 0.9f
            button.scaleY = 0.9f
            // Posting runs the restore on a later pass of the main loop, after the 0.9 scale has
            // been drawn.
            button.post(ViewActionRunnable(button, 1))
        }
        updatePlayPauseButton()
        updateProgressViews(MusicPlayerRemote.positionMillis(), MusicPlayerRemote.durationMillis())
    }

    private fun updatePlayPauseButton() =
        playPauseButton.setImageResource(if (MusicPlayerRemote.isPlaying()) R.drawable.ic_preview_pause else R.drawable.ic_preview_play)

    fun updateProgressViews(progress: Int, total: Int) {
        // max is set before progress because SeekBar clamps progress to the current max. For
        // example, with an old max of 100, setting progress 150000 first would store 100.
        progressSlider.max = total
        progressSlider.progress = progress
        elapsedText.text = format(progress)
        totalText.text = format(total)
    }

    /**
     * Negative times are shown as zero; for example, -1 becomes 0 before it is formatted.
     */
    private fun format(millis: Int): String = MusicUtil.getReadableDurationString(maxOf(millis, 0).toLong())
}
