package artistui;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.cache.ImageViewTarget;
import app.ixtatra.player.fragments.artists.AbsArtistDetailsFragment;

/** Shows a loaded artist image in the artist screen's image view. */
public final class ArtistImageTarget extends ImageViewTarget {
    public ArtistImageTarget(AbsArtistDetailsFragment fragment, AppCompatImageView view) {
        super(view, 0);
    }
}
