package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import extensions.LiveDataBlock;

/** Emits the artist with the id. */
public final class AlbumDetailsViewModel$getArtist$1 implements LiveDataBlock {
    private final AlbumDetailsViewModel viewModel;
    private final long artistId;

    public AlbumDetailsViewModel$getArtist$1(AlbumDetailsViewModel viewModel, long artistId, Object continuation) {
        this.viewModel = viewModel;
        this.artistId = artistId;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(viewModel.repository.artist(artistId));
    }
}
