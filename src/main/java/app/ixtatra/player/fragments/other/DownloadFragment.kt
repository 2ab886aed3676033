package app.ixtatra.player.fragments.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import t2.ListenerDispatcher
import tasks.SuggestionTask

/** Download search: search suggestions for the typed query, shown as a list (ListenerDispatcher type 5 fills it). */
class DownloadFragment : Fragment() {
    val suggestions: MutableList<String> = ArrayList()
    var suggestionAdapter: SimpleCursorAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        suggestionAdapter = SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1, null,
            arrayOf("suggestion"), intArrayOf(android.R.id.text1), 0)
        return ListView(requireContext()).apply { adapter = suggestionAdapter }
    }

    /** Loads the suggestions for query off the main thread; failures leave the list as it is. */
    fun loadSuggestions(query: String) =
        Single.fromCallable(SuggestionTask(query, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(requireContext().mainExecutor))
            .subscribe(ListenerDispatcher(this, 5)) { }
}
