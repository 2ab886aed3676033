package search

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ixtatra.player.fragments.preview.PreviewDialogFragment
import app.ixtatra.player.model.Song
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import songs.TextRowAdapter

/** Search results: songs show their title, online items their name, any other item (a header...) its text. */
class SearchAdapter(@JvmField val context: Context, dataSet: List<Any>) : TextRowAdapter<Any>() {
    init {
        this.dataSet = dataSet
    }

    /** The country button's listener: opens the country picker. */
    fun onChangeCountryListener(button: com.google.android.material.button.MaterialButton): android.view.View.OnClickListener =
        app.ixtatra.player.adapter.DialogClickListener(this, button, 0)

    fun updateItems(items: List<Any>) = swapDataSet(items)

    override fun text(item: Any): CharSequence? = when (item) {
        is Song -> item.title
        is InfoItem -> item.name
        else -> item.toString()
    }

    /** A stream row opens its preview. */
    override fun onBindViewHolder(holder: Row, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataSet[position]
        holder.itemView.setOnClickListener(
            if (item is StreamInfoItem) android.view.View.OnClickListener { PreviewDialogFragment.open(context as FragmentActivity, item.url) } else null)
    }
}
