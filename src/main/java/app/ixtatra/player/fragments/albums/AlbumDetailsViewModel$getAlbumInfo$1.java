package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import app.ixtatra.player.model.Album;
import extensions.LiveDataBlock;
import lastfm.LastFmClient;
import u4.d_2;

/** Emits "loading", then the album's Last.fm info, or an error when Last.fm has none. */
public final class AlbumDetailsViewModel$getAlbumInfo$1 implements LiveDataBlock {
    private final Album album;

    public AlbumDetailsViewModel$getAlbumInfo$1(AlbumDetailsViewModel viewModel, Album album, Object continuation) {
        this.album = album;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(new d_2.b_2());
        Object info = LastFmClient.info("album.getInfo", album.getArtistName(), album.getTitle());
        emit.accept(info != null ? new d_2.c(info) : new d_2.a_2(new java.io.FileNotFoundException("No Last.fm info for " + album.getTitle())));
    }
}
