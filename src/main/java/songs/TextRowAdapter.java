/*
 * Base adapter for lists of plain text rows. Each row is a bare TextView made in
 * onCreateViewHolder, and onBindViewHolder sets it to text(item), which subclasses supply.
 * swapDataSet replaces the whole item list and redraws every row.
 */
package songs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list whose rows show one line of text per item. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Row> {
    protected List<T> dataSet = new ArrayList<>();

    protected abstract CharSequence text(T item);

    public void swapDataSet(List<T> items) {
        // The list is kept by reference, not copied, so a caller that later changes it must notify
        // the adapter again.
        dataSet = items;
        notifyDataSetChanged();
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        ((TextView) holder.itemView).setText(text(dataSet.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }
}
