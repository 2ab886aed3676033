/*
 * search stores the query and loads the first page of results. The scroll listener calls
 * loadNextPage whenever the list can no longer scroll down, and loadNextPage loads the page held
 * in nextPage and adds its items after the adapter's current dataSet. Both go through load, which
 * cancels any earlier load and then runs the Callable on the IO scheduler, delivering on the main
 * executor. show stores the next page and hands the full item list to the results dispatcher.
 */
package app.ixtatra.player.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.activities.MainActivity
import app.ixtatra.player.fragments.other.DownloadFragment
import app.ui.misc.ViewActionRunnable
import callbacks.CallbackDispatcher
import com.google.android.material.button.MaterialButton
import com.muzzik.apk.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.search.SearchInfo
import search.SearchAdapter
import settings.AlbumCoverController
import t2.ListenerDispatcher
import tasks.SearchPageTask
import tasks.SearchTask
import java.util.concurrent.Callable

/** Online search: the query field, the country button and the results, a page more each time the list end is reached. */
class SearchFragment : Fragment() {
    class Binding(val root: View) {
        val query: EditText = root.findViewById(R.id.query)!!
        val countryButton: MaterialButton = root.findViewById(R.id.country_button)!!
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
        /** Popups over the results, hidden while the keyboard is open (ListenerDispatcher.onVisibilityChanged). */
        val keyboardPopup: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton = root.findViewById(R.id.keyboard_popup)!!
        val downloadPopup: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton = root.findViewById(R.id.download_popup)!!
    }

    var _binding: Binding? = null
    lateinit var searchAdapter: SearchAdapter
    /**
     * show passes every result list here through onChanged. It is created with the fragment, so it
     * outlives the view.
     */
    private val results = CallbackDispatcher(this, 12)
    /**
     * The text of the last accepted search. loadNextPage asks for more pages of this query, not of
     * whatever the field holds now.
     */
    private var query = ""
    /**
     * Null means there is no further page or a page load is already running. loadNextPage clears
     * it before loading, so repeated scroll events at the end start only one request.
     */
    private var nextPage: Page? = null
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = Binding(view)
        _binding = binding
        searchAdapter = SearchAdapter(requireContext(), ArrayList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = searchAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. onScrolled also runs after layout
                // changes, so a list shorter than the screen can pull the next page too.
                if (!recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
        // Any editor action on the field runs the search, and returning true marks the action as
        // handled.
        binding.query.setOnEditorActionListener { field, _, _ -> search(field.text.toString()); true }
        // Shows the stored default country, or the select-country prompt when none is stored.
        binding.countryButton.text = AlbumCoverController.preferences.getString("default_country", getString(R.string.select_country))
        binding.countryButton.setOnClickListener(searchAdapter.onChangeCountryListener(binding.countryButton))
        binding.downloadPopup.setOnClickListener { (requireActivity() as MainActivity).open(DownloadFragment()) }
        binding.query.requestFocus()
        binding.query.post(ViewActionRunnable(binding.query, 0))
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, ListenerDispatcher(this, 0))
    }

    /** Searches for the text; an empty text does nothing. */
    fun search(text: String) {
        // Blank also covers text of only spaces, for example "   ". In that case the previous
        // query and results stay as they are.
        if (text.isBlank()) return
        query = text
        load(SearchTask(text, 0)) { (it as SearchInfo).let { info -> show(info.relatedItems, info.nextPage) } }
    }

    private fun loadNextPage() {
        val page = nextPage ?: return
        nextPage = null
        // The new items are added to a new combined list; for example, 20 shown plus 20 more gives
        // a list of 40. The adapter's own list is not changed here.
        load(SearchPageTask(query, page, 0)) { (it as InfoItemsPage<*>).let { more -> show(searchAdapter.dataSet + more.items, more.nextPage) } }
    }

    private fun show(items: List<Any>, next: Page?) {
        nextPage = next
        results.onChanged(items)
    }

    /** Runs the task off the main thread; a failed load shows no results. */
    private fun load(task: Callable<*>, done: (Any) -> Unit) {
        // Disposing the previous load drops its result, so a page load still running cannot add
        // old items after a new search.
        loading?.dispose()
        // On failure, show with an empty list and null also clears nextPage, so paging stops until
        // the next search.
        loading = Single.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(requireContext().mainExecutor))
            .subscribe(done) { show(ArrayList(), null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a load still running so its callback does not reach a destroyed view.
        loading?.dispose()
        _binding = null
    }
}
