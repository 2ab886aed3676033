package songs;

import home.SongClickListener;

import app.ixtatra.player.model.Song;

/** A list of songs, one text row each; tapping a row plays that song. */
public abstract class SongListAdapter extends TextRowAdapter<Song> {
    @Override
    public void onBindViewHolder(Row holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new SongClickListener(dataSet, position));
    }
}
