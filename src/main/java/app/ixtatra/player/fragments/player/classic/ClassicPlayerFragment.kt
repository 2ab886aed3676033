package app.ixtatra.player.fragments.player.classic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ixtatra.player.util.MusicUtil
import player.seek.SeekBarListener

/** Classic player: elapsed time, a seek bar the user drags, total time. */
class ClassicPlayerFragment : Fragment() {
    lateinit var progressSlider: SeekBar
    lateinit var elapsedText: TextView
    lateinit var totalText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        elapsedText = TextView(ctx)
        progressSlider = SeekBar(ctx)
        totalText = TextView(ctx)
        return LinearLayout(ctx).apply {
            addView(elapsedText)
            addView(progressSlider, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(totalText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressSlider.setOnSeekBarChangeListener(SeekBarListener(this))
    }

    fun updateProgressViews(progress: Int, total: Int) {
        progressSlider.max = total
        progressSlider.progress = progress
        elapsedText.text = format(progress)
        totalText.text = format(total)
    }

    private fun format(millis: Int): String = MusicUtil.getReadableDurationString(maxOf(millis, 0).toLong())
}
