/*
 * Keeps direct references to the album content views, looked up once by id from a root that is
 * already inflated. Callers can then fill the song count, the song list, the about text, the
 * listener and scrobble figures and the related albums without repeated lookups.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.muzzik.apk.R;

/** The album screen's content: song count, song list, the Last.fm "about" block and the artist's other albums. */
public final class AlbumContentBinding implements ViewBinding {
    public final View root;
    public final MaterialTextView songTitle;
    public final RecyclerView recyclerView;
    public final TextView aboutAlbumTitle;
    public final TextView aboutAlbumText;
    public final TextView listeners;
    public final TextView listenersLabel;
    public final TextView scrobbles;
    public final TextView scrobblesLabel;
    public final RecyclerView albumRecyclerView;

    /**
     * Each field holds whatever findViewById returns for its id under root; nothing is inflated
     * here, so bind expects the album content layout to be in place already.
     */
    private AlbumContentBinding(View root) {
        this.root = root;
        songTitle = root.findViewById(R.id.song_title);
        recyclerView = root.findViewById(R.id.recycler_view);
        aboutAlbumTitle = root.findViewById(R.id.about_album_title);
        aboutAlbumText = root.findViewById(R.id.about_album_text);
        listeners = root.findViewById(R.id.listeners);
        listenersLabel = root.findViewById(R.id.listeners_label);
        scrobbles = root.findViewById(R.id.scrobbles);
        scrobblesLabel = root.findViewById(R.id.scrobbles_label);
        albumRecyclerView = root.findViewById(R.id.album_recycler_view);
    }

    public static AlbumContentBinding bind(View root) {
        return new AlbumContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
