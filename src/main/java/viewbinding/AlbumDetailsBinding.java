/*
 * Inflates the album details layout and keeps its header views plus an AlbumContentBinding for the
 * nested content section, so one object reaches the whole screen.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.muzzik.apk.R;

/** The album screen (layout fragment_album_details). */
public final class AlbumDetailsBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView image;
    public final TextView albumTitle;
    public final TextView albumText;
    public final TextView artistName;
    public final AlbumContentBinding fragmentAlbumContent;

    private AlbumDetailsBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        albumTitle = root.findViewById(R.id.album_title);
        albumText = root.findViewById(R.id.album_text);
        artistName = root.findViewById(R.id.artist_name);
        // The content section is bound from the view with id fragment_album_content inside this
        // layout, reusing AlbumContentBinding's lookups.
        fragmentAlbumContent = AlbumContentBinding.bind(root.findViewById(R.id.fragment_album_content));
    }

    public static AlbumDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for its layout params but not attached; the caller adds getRoot
        // to the hierarchy itself.
        return new AlbumDetailsBinding(inflater.inflate(R.layout.fragment_album_details, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
