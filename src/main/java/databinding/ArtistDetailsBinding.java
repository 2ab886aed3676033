/*
 * Inflates fragment_artist_details, binds its header views by ID, and binds the included content
 * section through ArtistContentBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.muzzik.apk.R;

/** The artist screen (layout fragment_artist_details). */
public final class ArtistDetailsBinding implements ViewBinding {
    public final View root;
    public final View image;
    public final View artistTitle;
    public final View text;
    /**
     * The field is typed only as ViewBinding, so callers must cast it to ArtistContentBinding to
     * reach the lists and the counts.
     */
    public final ViewBinding content;

    private ArtistDetailsBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        artistTitle = root.findViewById(R.id.artist_title);
        text = root.findViewById(R.id.text);
        content = ArtistContentBinding.bind(root.findViewById(R.id.fragment_artist_content));
    }

    public static ArtistDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the root view itself.
        return new ArtistDetailsBinding(inflater.inflate(R.layout.fragment_artist_details, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
