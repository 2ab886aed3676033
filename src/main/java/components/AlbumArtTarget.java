package components;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.cache.ImageViewTarget;
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;

/** Shows a loaded album cover in the album screen's image view. */
public final class AlbumArtTarget extends ImageViewTarget {
    public AlbumArtTarget(AlbumDetailsFragment fragment, AppCompatImageView view) {
        super(view, 0);
    }
}
