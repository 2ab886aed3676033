package search

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ixtatra.player.model.Song

/** Search results: songs show their title, any other item (a header, an album...) its text. */
class SearchAdapter(@JvmField val context: Context, var dataSet: List<Any>) :
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The country button's listener: opens the country picker. */
    fun onChangeCountryListener(button: com.google.android.material.button.MaterialButton): android.view.View.OnClickListener =
        app.ixtatra.player.adapter.DialogClickListener(this, button, 0)

    fun updateItems(items: List<Any>) {
        dataSet = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataSet[position]
        holder.text.text = if (item is Song) item.title else item.toString()
    }
}
