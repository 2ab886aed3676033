/*
 * open shows the sheet with the stream URL as its argument. onViewCreated loads the stream info
 * for that URL on the IO scheduler and passes it on the main executor to a CallbackDispatcher; a
 * failed load dismisses the sheet through e0. play, pause and stop drive the player and swap the
 * artwork and thumbnail views. download queues the first entry of listOfAudioBytesToShow with
 * DownloadManager and registers a receiver that passes on only the matching completion.
 * onDestroyView cancels the load, unregisters the receiver, stops the player and drops the
 * binding.
 */
package app.ixtatra.player.fragments.preview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import callbacks.CallbackDispatcher
import com.google.android.exoplayer2.j_2
import com.muzzik.apk.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.schabi.newpipe.extractor.stream.StreamInfo
import t2.ListenerDispatcher
import tasks.StreamLoadTask
import viewbinding.NowPlayingBinding

/** Bottom sheet that previews an online stream (arguments: EXTRA_URL) and can download it. */
class PreviewDialogFragment : DialogFragment() {
    var _binding: NowPlayingBinding? = null
    /**
     * download reads it for the download title and the file name.
     */
    var streamInfo: StreamInfo? = null
    /**
     * download uses only the first entry, as the URL to fetch. When the list is empty, download
     * returns without doing anything.
     */
    val listOfAudioBytesToShow: MutableList<String?> = ArrayList()
    /**
     * lateinit: play, pause and stop throw if they are called before it is assigned. onDestroyView
     * checks isInitialized before stopping it.
     */
    lateinit var player: j_2
    /**
     * Kept so that onDestroyView can cancel a load still running, and its result is not delivered
     * after the view is gone.
     */
    private var loading: Disposable? = null
    /**
     * Non-null from the time download registers it until onDestroyView. It is cleared after
     * unregistering so it is not unregistered a second time.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_preview_dialog, container, false)
        _binding = NowPlayingBinding.bind(view)
        return view
    }

    /** The stream info loads off the main thread; CallbackDispatcher then builds the player and fills the sheet. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = Single.fromCallable(StreamLoadTask(requireArguments().getString(EXTRA_URL), 0))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(requireContext().mainExecutor))
            .subscribe(CallbackDispatcher(this, 0)) { e0() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loading?.dispose()
        downloadReceiver?.let { requireContext().unregisterReceiver(it) }
        downloadReceiver = null
        if (::player.isInitialized) player.stop()
        _binding = null
    }

    /** Nothing can be previewed: the sheet closes. */
    fun e0() = dismiss()

    fun play() = setPlaying(true)

    fun pause() = setPlaying(false)

    private fun setPlaying(playing: Boolean) {
        player.setPlayWhenReady(playing)
        // While playing, the thumbnail is shown and the artwork hidden; while paused, the reverse.
        _binding!!.artworkImage.visibility = if (playing) View.GONE else View.VISIBLE
        _binding!!.thumbnail.visibility = if (playing) View.VISIBLE else View.GONE
    }

    fun stop() {
        player.stop()
        dismiss()
    }

    /**
     * Queues the previewed M4A stream with the system DownloadManager into Music/ and shows the progress; the
     * download's completion goes to ListenerDispatcher.
     */
    fun download() {
        val url = listOfAudioBytesToShow.firstOrNull() ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(streamInfo?.name)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, "${streamInfo?.name}.m4a")
        // enqueue returns the new download's id, which the receiver compares with the id in each
        // completion broadcast.
        val id = (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        val finished = ListenerDispatcher(this, 0)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Completions of other downloads also arrive here, and only the one with a
                // matching id is passed on. An intent without the id extra reads as -1.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == id) finished.accept(intent)
            }
        }
        downloadReceiver = receiver
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The flagged form of registerReceiver exists from API 33, where a receiver states whether
        // other apps may send to it. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) requireContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        else requireContext().registerReceiver(receiver, filter)
        // The next button is hidden and the completed label shown as soon as the download is
        // queued, before it actually finishes.
        _binding!!.nextButton.visibility = View.GONE
        _binding!!.completedLabel.visibility = View.VISIBLE
    }

    /** The download is over: a toast when it succeeded, then the sheet closes when asked (ListenerDispatcher, b0.RunnableDispatcher). */
    fun finishDownload(downloaded: Boolean, close: Boolean) {
        if (downloaded) android.widget.Toast.makeText(requireContext(), R.string.download_completed, android.widget.Toast.LENGTH_SHORT).show()
        if (close) dismiss()
    }

    companion object {
        const val EXTRA_URL = "url"

        /** Shows the preview sheet of the stream at url. */
        @JvmStatic
        fun open(activity: FragmentActivity, url: String) = PreviewDialogFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_URL, url) }
        }.show(activity.supportFragmentManager, "preview")
    }
}
