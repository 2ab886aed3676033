/*
 * Builds the album screen. `of` puts the album id into the arguments. `getViewModel` builds the
 * loader from that id on first use. `onViewCreated` wires the song list and the other-albums list,
 * then observes the album with the view's lifecycle through MultiDispatchListener with kind 0.
 * `showArtist` fills the artist line and the other-albums list. The binding exists only between
 * onCreateView and onDestroyView, while the other-albums adapter lives as long as the fragment.
 */
package app.ixtatra.player.fragments.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import albumlist.AlbumAdapter;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.artists.ArtistDetailsFragment;
import app.ixtatra.player.model.Album;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.repository.SongRepository;
import songs.SimpleSongAdapter;
import viewbinding.AlbumDetailsBinding;

/**
 * An album: cover, title, artist (a tap opens the artist), year and length, its songs, its Last.fm info and the artist's
 * other albums. Argument EXTRA_ALBUM_ID.
 */
public class AlbumDetailsFragment extends Fragment {
    public static final int ID = 0;
    public static final String EXTRA_ALBUM_ID = "extra_album_id";
    public boolean isAlbumArtist;
    public Album album;
    public Artist artist;
    public AlbumDetailsBinding _binding;
    public SimpleSongAdapter simpleSongAdapter;
    private AlbumDetailsViewModel viewModel;
    /**
     * This adapter is created with the fragment, not with the view, so it keeps its data when the
     * view is rebuilt, and showArtist can swap its contents at any time.
     */
    private final AlbumAdapter otherAlbums = new AlbumAdapter();

    public static AlbumDetailsFragment of(long albumId) {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_ALBUM_ID, albumId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The loader is built lazily on the first call. That call needs the fragment attached and its
     * arguments set, or requireContext or requireArguments throws; a missing EXTRA_ALBUM_ID reads
     * as 0. The loader is a plain field, so it lasts only as long as this fragment instance.
     */
    public AlbumDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new AlbumDetailsViewModel(new SongRepository(requireContext()), requireArguments().getLong(EXTRA_ALBUM_ID));
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = AlbumDetailsBinding.inflate(inflater, container);
        return _binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The enter transition waits until startPostponedEnterTransition is called, so the screen
        // does not animate in before its content is set.
        postponeEnterTransition();
        simpleSongAdapter = new SimpleSongAdapter();
        RecyclerView songs = _binding.fragmentAlbumContent.recyclerView;
        songs.setLayoutManager(new LinearLayoutManager(requireContext()));
        songs.setAdapter(simpleSongAdapter);
        RecyclerView albums = _binding.fragmentAlbumContent.albumRecyclerView;
        albums.setLayoutManager(new LinearLayoutManager(requireContext()));
        albums.setAdapter(otherAlbums);
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // results never reach a nulled binding.
        getViewModel().getAlbum().observe(getViewLifecycleOwner(), new MultiDispatchListener(view, this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    /** The album's artist, once loaded: its name goes under the title, its other albums below the songs. */
    public void showArtist(Artist artist) {
        this.artist = artist;
        // The artist is stored even when there is no view, but nothing is drawn then.
        if (_binding == null) return;
        _binding.artistName.setText(artist.getName());
        _binding.artistName.setOnClickListener(v -> ((MainActivity) requireActivity()).open(ArtistDetailsFragment.of(artist.getId())));
        List<Album> others = new ArrayList<>(artist.getAlbums());
        // This works on a copy, so the artist's own list is left alone. For example, albums 3, 7
        // and 9 with a current album id of 7 leave 3 and 9; while album is null, nothing is
        // removed.
        others.removeIf(other -> album != null && other.getId() == album.getId());
        otherAlbums.swapDataSet(others);
    }
}
