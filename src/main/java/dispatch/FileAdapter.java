/*
 * A RecyclerView adapter that shows each file of a list as a bare TextView row, with a trailing
 * slash on directories. A tap goes straight to the listener's onFileClick. A long press opens a
 * popup file menu, and the chosen item is routed through a DispatchAdapter built with this
 * adapter, the holder and kind 0. The list is held by reference, so callers that change it must
 * notify the adapter themselves.
 */
package dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.muzzik.apk.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** Lists files by name; a tap on a row and the choice in its file menu (long press) go to the listener. */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
    public final List<File> files;
    public final Listener listener;

    public FileAdapter(List<File> files, Listener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A directory named Music shows as "Music/", while a file named song.mp3 shows unchanged.
        // Locale.ROOT keeps the formatting independent of the device locale.
        File file = files.get(position);
        ((TextView) holder.itemView).setText(file.isDirectory() ? String.format(Locale.ROOT, "%s/", file.getName()) : file.getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface Listener {
        boolean onFileMenuItemClick(File file, android.view.MenuItem item);

        void onFileClick(File file);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            // The position is read at click time rather than bind time, so the row reports the
            // file currently at its place.
            itemView.setOnClickListener(view -> listener.onFileClick(files.get(getAdapterPosition())));
            // Returning true consumes the long press, so no click fires after it.
            itemView.setOnLongClickListener(view -> {
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.inflate(R.menu.menu_item_file);
                menu.setOnMenuItemClickListener(new DispatchAdapter(FileAdapter.this, this, 0)::onMenuItemClick);
                menu.show();
                return true;
            });
        }
    }
}
