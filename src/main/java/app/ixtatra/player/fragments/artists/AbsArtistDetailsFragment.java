/*
 * Shared artist screen. `onViewCreated` sets up the song and album lists, makes a tap on the image
 * start a picker, and observes the subclass's loadArtist with the view's lifecycle through
 * MultiDispatchListener with kind 1. `loadBiography` fetches text separately and shows it only
 * when an artist entry comes back. The picker result goes to CallbackDispatcher with kind 4.
 * `onImageResult` stores the picked image for the current artist and reruns the same kind-1
 * listener on it.
 */
package app.ixtatra.player.fragments.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;

import albumlist.AlbumAdapter;
import app.ixtatra.player.fragments.albums.MultiDispatchListener;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.network.model.LastFmArtist;
import app.ixtatra.player.util.CustomArtistImageUtil;
import callbacks.CallbackDispatcher;
import databinding.ArtistContentBinding;
import databinding.ArtistDetailsBinding;
import extensions.CoroutineDispatchers;
import lastfm.LastFmClient;
import songs.SimpleSongAdapter;

/**
 * An artist: image, name, counts, songs, albums and Last.fm biography; a tap on the image picks the artist's own image.
 * Subclasses say which artist (by id or by album-artist name).
 */
public abstract class AbsArtistDetailsFragment extends Fragment {
    public static final int ID = 0;
    public Artist artist;
    public ArtistDetailsBinding binding;
    public SimpleSongAdapter songAdapter;
    public AlbumAdapter albumAdapter;
    /**
     * The launcher is registered in a field initializer, which runs during construction. That puts
     * it in place before the fragment is started, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> imagePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 4));

    /** The artist to show, loaded in the background. */
    protected abstract LiveData<Object> loadArtist();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArtistDetailsBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postponeEnterTransition();
        // The content binding is cast from its loose type here; both lists and the biography live
        // inside it.
        ArtistContentBinding content = (ArtistContentBinding) binding.content;
        songAdapter = new SimpleSongAdapter();
        albumAdapter = new AlbumAdapter();
        setUp(content.recyclerView, songAdapter);
        setUp(content.albumRecyclerView, albumAdapter);
        binding.image.setOnClickListener(v -> imagePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        // loadArtist is called again for every new view, so a rebuilt view starts its own load.
        loadArtist().observe(getViewLifecycleOwner(), new MultiDispatchListener(view, this, 1));
    }

    private void setUp(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy.
        binding = null;
    }

    /** Fetches the artist's Last.fm biography and shows it, when Last.fm has one. */
    public void loadBiography(String name, String language) {
        // Each call starts its own load and observer. The observer is tied to the view's
        // lifecycle, so it runs only while binding is set.
        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, emit -> emit.accept(LastFmClient.info("artist.getInfo", name, language)))
                .observe(getViewLifecycleOwner(), info -> {
                    // With no result or no artist entry, the biography is left untouched.
                    if (info == null || ((LastFmArtist) info).getArtist() == null) return;
                    TextView biography = ((ArtistContentBinding) binding.content).biographyText;
                    // The biography text is HTML. Legacy mode separates block elements with blank
                    // lines.
                    biography.setText(androidx.core.text.HtmlCompat.fromHtml(((LastFmArtist) info).getArtist().getBio().getContent(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY, null, null));
                    biography.setVisibility(View.VISIBLE);
                });
    }

    /** A picked image (result OK with a content Uri) becomes the artist's own image, shown at once. */
    public static void onImageResult(AbsArtistDetailsFragment fragment, ActivityResult result) {
        // A cancelled pick, or a result without an Intent or a Uri, changes nothing.
        if (result.getResultCode() != android.app.Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        // try-with-resources closes the stream after the image is stored, also when storing
        // throws.
        try (InputStream image = fragment.requireContext().getContentResolver().openInputStream(result.getData().getData())) {
            CustomArtistImageUtil.getInstance(fragment.requireContext()).setCustomArtistImage(fragment.artist, image);
            // This redraws with the same listener kind as the observer in onViewCreated, so the
            // new image shows without a reload.
            new MultiDispatchListener(fragment.requireView(), fragment, 1).onChanged(fragment.artist);
        } catch (java.io.IOException e) {
            // Read failures, including a Uri that cannot be opened, are only logged.
            util.Assertions.logWarning("Could not store the artist image: " + e.getMessage());
        }
    }
}
