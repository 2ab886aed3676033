/*
 * Supplies the artist for the shared artist screen. `of` stores the id in the arguments, and
 * `loadArtist` reads it back and queries a new SongRepository inside e_2.liveData with
 * CoroutineDispatchers.io.
 */
package app.ixtatra.player.fragments.artists;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.ixtatra.player.repository.SongRepository;
import extensions.CoroutineDispatchers;

/** The artist with the id in EXTRA_ARTIST_ID, loaded from the media store in the background. */
public class ArtistDetailsFragment extends AbsArtistDetailsFragment {
    public static final String EXTRA_ARTIST_ID = "extra_artist_id";

    public static ArtistDetailsFragment of(long artistId) {
        ArtistDetailsFragment fragment = new ArtistDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_ARTIST_ID, artistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LiveData<Object> loadArtist() {
        // A new repository and a new LiveData are made on every call, which happens each time the
        // view is created.
        SongRepository repository = new SongRepository(requireContext());
        // A missing EXTRA_ARTIST_ID reads as 0. requireArguments throws when no arguments were
        // set.
        long artistId = requireArguments().getLong(EXTRA_ARTIST_ID);
        return com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, emit -> emit.accept(repository.artist(artistId)));
    }
}
