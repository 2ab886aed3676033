/*
 * Holds only the album. `run` asks LastFmClient for album.getInfo with the album's artist name and
 * title. The Result type tells the observer whether it got the loading marker, the info or the
 * failure.
 */
package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import app.ixtatra.player.model.Album;
import extensions.LiveDataBlock;
import lastfm.LastFmClient;
import u4.Result;

/** Emits "loading", then the album's Last.fm info, or an error when Last.fm has none. */
public final class AlbumInfoBlock implements LiveDataBlock {
    private final Album album;

    public AlbumInfoBlock(AlbumDetailsViewModel viewModel, Album album) {
        this.album = album;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(new Result.Loading());
        Object info = LastFmClient.info("album.getInfo", album.getArtistName(), album.getTitle());
        emit.accept(info != null ? new Result.Success(info) : new Result.Error(new java.io.FileNotFoundException("No Last.fm info for " + album.getTitle())));
    }
}
