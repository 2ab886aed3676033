package search

import android.content.Context
import app.ixtatra.player.model.Song
import songs.TextRowAdapter

/** Search results: songs show their title, any other item (a header, an album...) its text. */
class SearchAdapter(@JvmField val context: Context, dataSet: List<Any>) : TextRowAdapter<Any>() {
    init {
        this.dataSet = dataSet
    }

    /** The country button's listener: opens the country picker. */
    fun onChangeCountryListener(button: com.google.android.material.button.MaterialButton): android.view.View.OnClickListener =
        app.ixtatra.player.adapter.DialogClickListener(this, button, 0)

    fun updateItems(items: List<Any>) = swapDataSet(items)

    override fun text(item: Any): CharSequence? = if (item is Song) item.title else item.toString()
}
