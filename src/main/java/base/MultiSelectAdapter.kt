package base

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows can be checked. The first checked row starts an action mode showing menuRes; a tap on its
 * menu hands the checked items (as an ArrayList) to onMenuAction, and ending the mode clears the selection.
 */
abstract class MultiSelectAdapter(open val fragment: FragmentActivity, private val menuRes: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ActionMode.Callback {
    private val checked = ArrayList<Any>()
    private var actionMode: ActionMode? = null

    fun isChecked(item: Any): Boolean = checked.contains(item)

    fun isInSelectionMode(): Boolean = checked.isNotEmpty()

    fun toggleChecked(position: Int): Boolean {
        val item = getItem(position)
        if (!checked.remove(item)) checked.add(item)
        notifyItemChanged(position)
        if (checked.isEmpty()) {
            actionMode?.finish()
        } else {
            if (actionMode == null) actionMode = fragment.startActionMode(this)
            actionMode?.title = checked.size.toString()
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(menuRes, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        onMenuAction(item, ArrayList(checked))
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        if (checked.isNotEmpty()) {
            checked.clear()
            notifyDataSetChanged()
        }
    }

    abstract fun getItem(i: Int): Any

    abstract fun onMenuAction(menuItem: MenuItem, selection: List<Any>)
}
