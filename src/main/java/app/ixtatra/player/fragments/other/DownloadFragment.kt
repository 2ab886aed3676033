/*
 * Typing in the query field starts a suggestion lookup for the whole current text. The lookup runs
 * as a Single on the IO scheduler, and its result is delivered on the main executor to a
 * ListenerDispatcher bound to this fragment. The list is bound to suggestionAdapter, which starts
 * with no cursor, so the list stays empty until a result is put into it.
 */
package app.ixtatra.player.fragments.other

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.Fragment
import com.muzzik.apk.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import t2.ListenerDispatcher
import tasks.SuggestionTask

/** Download search: a query field and the search suggestions for its text, shown as a list (ListenerDispatcher type 5 fills it). */
class DownloadFragment : Fragment() {
    val suggestions: MutableList<String> = ArrayList()
    /**
     * Created in onCreateView and bound to the ListView. It maps a cursor column named
     * "suggestion" into each row's text1, so any cursor given to it must have that column.
     */
    var suggestionAdapter: SimpleCursorAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        suggestionAdapter = SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1, null,
            arrayOf("suggestion"), intArrayOf(android.R.id.text1), 0)
        val view = inflater.inflate(R.layout.fragment_download, container, false)
        view.findViewById<ListView>(R.id.suggestions)!!.adapter = suggestionAdapter
        view.findViewById<EditText>(R.id.query)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // This runs after every edit, so each change starts its own lookup. Clearing the field
            // still starts one, with an empty query.
            override fun afterTextChanged(s: Editable) {
                loadSuggestions(s.toString())
            }
        })
        return view
    }

    /** Loads the suggestions for query off the main thread; failures leave the list as it is. */
    fun loadSuggestions(query: String) =
        Single.fromCallable(SuggestionTask(query, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(requireContext().mainExecutor))
            .subscribe(ListenerDispatcher(this, 5)) { }
}
