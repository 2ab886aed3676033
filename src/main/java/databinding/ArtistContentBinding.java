/*
 * A hand-written view binding that looks up the artist content views by ID once, when bound, and
 * keeps them in final fields. Any ID missing from the given tree leaves its field null, because
 * findViewById returns null rather than throwing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muzzik.apk.R;

/** The artist screen's content: song and album counts with their lists, and the biography. */
public final class ArtistContentBinding implements ViewBinding {
    public final View root;
    public final TextView songTitle;
    public final TextView albumTitle;
    public final RecyclerView recyclerView;
    public final RecyclerView albumRecyclerView;
    public final TextView biographyText;

    private ArtistContentBinding(View root) {
        this.root = root;
        songTitle = root.findViewById(R.id.song_title);
        albumTitle = root.findViewById(R.id.album_title);
        recyclerView = root.findViewById(R.id.recycler_view);
        albumRecyclerView = root.findViewById(R.id.album_recycler_view);
        biographyText = root.findViewById(R.id.biography_text);
    }

    /**
     * This method does no inflating; it wraps a view that is already inflated.
     * ArtistDetailsBinding passes its included content view here.
     */
    public static ArtistContentBinding bind(View root) {
        return new ArtistContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
