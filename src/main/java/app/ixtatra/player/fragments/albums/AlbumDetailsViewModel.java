package app.ixtatra.player.fragments.albums;

import androidx.lifecycle.LiveData;

import app.ixtatra.player.repository.SongRepository;
import extensions.CoroutineDispatchers;

/** Loads what the album screen shows: the album, then its artist and its Last.fm info. */
public class AlbumDetailsViewModel {
    final SongRepository repository;
    private final long albumId;

    public AlbumDetailsViewModel(SongRepository repository, long albumId) {
        this.repository = repository;
        this.albumId = albumId;
    }

    public LiveData<Object> getAlbum() {
        return com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, emit -> emit.accept(repository.album(albumId)));
    }
}
