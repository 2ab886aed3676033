package app.ixtatra.player.fragments.artists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;

import albumlist.AlbumAdapter;
import app.ixtatra.player.fragments.albums.MultiDispatchListener;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.util.CustomArtistImageUtil;
import databinding.ArtistContentBinding;
import databinding.ArtistDetailsBinding;
import extensions.CoroutineDispatchers;
import lastfm.LastFmClient;
import songs.SimpleSongAdapter;

/** An artist: image, name, counts, songs and albums. Subclasses say which artist (by id or by album-artist name). */
public abstract class AbsArtistDetailsFragment extends Fragment {
    public static final int ID = 0;
    public Artist artist;
    public ArtistDetailsBinding binding;
    public SimpleSongAdapter songAdapter;
    public AlbumAdapter albumAdapter;
    /** The artist's Last.fm biography, once loaded. */
    public volatile Object biography;

    /** The artist to show, loaded in the background. */
    protected abstract LiveData<Object> loadArtist();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArtistDetailsBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        postponeEnterTransition();
        ArtistContentBinding content = (ArtistContentBinding) binding.content;
        songAdapter = new SimpleSongAdapter();
        albumAdapter = new AlbumAdapter();
        setUp(content.recyclerView, songAdapter);
        setUp(content.albumRecyclerView, albumAdapter);
        loadArtist().f(getViewLifecycleOwner(), new MultiDispatchListener(view, this, 1));
    }

    private void setUp(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        binding = null;
    }

    public void loadBiography(String name, String language) {
        CoroutineDispatchers.io.execute(() -> biography = LastFmClient.info("artist.getInfo", name, language));
    }

    /** A picked image (result OK with a content Uri) becomes the artist's own image. */
    public static void onImageResult(AbsArtistDetailsFragment fragment, ActivityResult result) {
        if (result.a != android.app.Activity.RESULT_OK || result.b == null || result.b.getData() == null) return;
        try (InputStream image = fragment.requireContext().getContentResolver().openInputStream(result.b.getData())) {
            CustomArtistImageUtil.getInstance(fragment.requireContext()).setCustomArtistImage(fragment.artist, image);
        } catch (java.io.IOException e) {
            util.Assertions.logWarning("Could not store the artist image: " + e.getMessage());
        }
    }
}
