package songs;

import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.muzzik.apk.R;

import home.SongClickListener;

import app.ixtatra.player.helper.menu.SongMenuHelper;
import app.ixtatra.player.model.Song;

/** A list of songs, one text row each; a tap plays the song (not again within 500 ms), a long press opens its menu. */
public abstract class SongListAdapter extends TextRowAdapter<Song> {
    @Override
    public void onBindViewHolder(Row holder, int position) {
        super.onBindViewHolder(holder, position);
        SongClickListener play = new SongClickListener(dataSet, position);
        // Android still clicks a long-clickable row that SongClickListener made unclickable: that tap is dropped.
        holder.itemView.setOnClickListener(view -> {
            if (view.isClickable()) play.onClick(view);
        });
        Song song = dataSet.get(position);
        holder.itemView.setOnLongClickListener(view -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.inflate(R.menu.menu_song);
            menu.setOnMenuItemClickListener(item -> SongMenuHelper.INSTANCE.handleMenuClick((FragmentActivity) view.getContext(), song, item.getItemId()));
            menu.show();
            return true;
        });
    }
}
