/*
 * Shows each album's title through TextRowAdapter's row binding and makes the whole row open that
 * album's detail screen.
 */
package albumlist;

import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;
import app.ixtatra.player.model.Album;
import songs.TextRowAdapter;

/** An artist's albums: the album title per row; a tap opens the album. */
public class AlbumAdapter extends TextRowAdapter<Album> {
    @Override
    public void onBindViewHolder(Row holder, int position) {
        super.onBindViewHolder(holder, position);
        // The id is read at bind time, so a recycled row gets the id of the album it is rebound
        // to.
        long albumId = dataSet.get(position).getId();
        holder.itemView.setOnClickListener(v -> ((MainActivity) v.getContext()).open(AlbumDetailsFragment.of(albumId)));
    }

    @Override
    protected CharSequence text(Album album) {
        return album.getTitle();
    }
}
