/*
 * Shows a 0 to 120 minute slider. On Set, it stores the wake time in preferences and schedules an
 * AlarmManager alarm that sends MusicService its quit action. Both use the elapsed-realtime clock.
 * While an earlier timer is still pending, a CountDownTimer refreshes the minutes left on the
 * neutral button every second.
 */
package app.ixtatra.player.dialogs

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ixtatra.player.helper.MusicPlayerRemote
import app.ixtatra.player.service.MusicService
import app.ui.misc.colorButtons
import com.muzzik.apk.R
import dialog.DialogClickListener
import settings.AlbumCoverController

/** Sets (minutes on a slider) or cancels the alarm that stops the music; the cancel button counts down. */
class SleepTimerDialog : DialogFragment() {
    lateinit var timerUpdater: CountDownTimer
    lateinit var slider: SeekBar

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        slider = SeekBar(requireContext()).apply { max = 120; progress = 30 }
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.sleep_timer).setView(slider)
            .setPositiveButton(R.string.action_set) { _, _ -> startTimer() }
            .setNeutralButton(R.string.cancel_current_timer, DialogClickListener(this, 1))
            .create().colorButtons()
        // Milliseconds left on the stored timer; this is negative when none was ever stored (0
        // minus the clock) or when the time has passed.
        val left = AlbumCoverController.preferences.getLong(NEXT_SLEEP_TIMER, 0L) - SystemClock.elapsedRealtime()
        timerUpdater = object : CountDownTimer(maxOf(left, 0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes plus one: 90 000 ms left shows 2, and 59 999 shows 1.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.text = "${getString(R.string.cancel_current_timer)} (${millisUntilFinished / 60_000 + 1})"
            }

            override fun onFinish() {}
        }
        // The countdown starts only when time remains and the alarm's PendingIntent still exists;
        // FLAG_NO_CREATE returns null when there is none.
        if (left > 0 && makeTimerPendingIntent(PendingIntent.FLAG_NO_CREATE) != null) timerUpdater.start()
        return dialog
    }

    private fun startTimer() {
        // A slider left at 0 still sets a one-minute timer.
        val minutes = maxOf(slider.progress, 1)
        val at = SystemClock.elapsedRealtime() + minutes * 60_000L
        AlbumCoverController.preferences.edit().putLong(NEXT_SLEEP_TIMER, at).apply()
        requireContext().getSystemService(AlarmManager::class.java)!!
            .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, makeTimerPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT)!!)
        // Does nothing when no service is bound.
        MusicPlayerRemote.musicService?.sleepTimerPending = true
        Toast.makeText(requireContext(), requireContext().getString(R.string.sleep_timer_set, minutes), Toast.LENGTH_SHORT).show()
    }

    /** The intent that tells MusicService to quit; FLAG_NO_CREATE gives null when no timer is set. */
    fun makeTimerPendingIntent(flag: Int): PendingIntent? = PendingIntent.getService(requireContext(), 0,
        Intent(requireContext(), MusicService::class.java).setAction(MusicService.ACTION_QUIT), flag or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        const val NEXT_SLEEP_TIMER = "next_sleep_timer_elapsed_real_time"
    }
}
