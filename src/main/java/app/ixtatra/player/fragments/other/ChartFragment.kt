/*
 * Loads the trending chart for the stored country off the main thread and shows it as numbered
 * text rows. `onViewCreated` maps the country name to its code and subscribes to a ChartTask on
 * the io scheduler. The result goes to CallbackDispatcher with kind 7 and an error to
 * ListenerDispatcher with kind 3. `onChartLoaded` refills the shared charts list that the inner
 * adapter reads and hides the progress indicator. `onDestroyView` disposes the subscription.
 */
package app.ixtatra.player.fragments.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.fragments.preview.PreviewDialogFragment
import app.ixtatra.player.stream.chart.ChartInfo
import callbacks.CallbackDispatcher
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.muzzik.apk.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import settings.AlbumCoverController
import settings.CountryCodeMap
import t2.ListenerDispatcher
import tasks.ChartTask

/** The trending chart of the chosen country ("default_country", a name in CountryCodeMap); a row opens its preview. */
class ChartFragment : Fragment() {
    val charts = ArrayList<ChartInfo>()
    lateinit var progressIndicator: LinearProgressIndicator
    lateinit var recyclerView: RecyclerView
    /**
     * This is the only handle on the running load, kept so onDestroyView can dispose it.
     */
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressIndicator = view.findViewById(R.id.progress_indicator)!!
        recyclerView = view.findViewById(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ChartAdapter()
        // The stored country name, "United States" by default, is mapped to its code. A name
        // missing from CountryCodeMap gives null, which is passed to ChartTask as it is.
        val region = CountryCodeMap.countryCodes[AlbumCoverController.preferences.getString("default_country", "United States")]
        // ChartTask runs on an io thread, and its outcome is delivered on the main thread through
        // the context's main executor.
        loading = Single.fromCallable(ChartTask(region, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(requireContext().mainExecutor))
            .subscribe(CallbackDispatcher(this, 7), ListenerDispatcher(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops delivery to both callbacks once the view is gone; the ?. skips it when
        // nothing was subscribed.
        loading?.dispose()
    }

    /**
     * This is an inner class so it reads the fragment's charts list directly. onChartLoaded
     * refills that same list in place and then notifies this adapter.
     */
    inner class ChartAdapter : RecyclerView.Adapter<ChartAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount() = charts.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val info = charts[position]
            // For example, the first row with title Song, artists A and B and duration 3:20 reads
            // "1. Song • A, B • 3:20"; joinToString separates with ", " by default.
            holder.text.text = "${position + 1}. ${info.title} • ${info.artists.joinToString()} • ${info.duration}"
            // The row's id becomes the video id of a watch address opened in
            // PreviewDialogFragment.
            holder.text.setOnClickListener { PreviewDialogFragment.open(requireActivity(), "https://www.youtube.com/watch?v=${info.id}") }
        }
    }

    companion object {
        /** Shows the loaded chart in place of the progress indicator. */
        @JvmStatic
        fun onChartLoaded(fragment: ChartFragment, list: ArrayList<*>) {
            // The list is cleared and refilled in place, so the adapter keeps the same object.
            // Each element is cast to ChartInfo, and any other type throws ClassCastException
            // partway through.
            fragment.charts.clear()
            list.forEach { fragment.charts.add(it as ChartInfo) }
            fragment.progressIndicator.visibility = View.GONE
            // notifyDataSetChanged redraws every row, since the whole list may have changed.
            fragment.recyclerView.adapter!!.notifyDataSetChanged()
        }
    }
}
