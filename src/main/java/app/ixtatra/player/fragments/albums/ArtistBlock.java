/*
 * A LiveDataBlock that looks the artist up through the view model's package-visible repository
 * field and emits the result once per run.
 */
package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import extensions.LiveDataBlock;

/** Emits the artist with the id. */
public final class ArtistBlock implements LiveDataBlock {
    private final AlbumDetailsViewModel viewModel;
    private final long artistId;

    public ArtistBlock(AlbumDetailsViewModel viewModel, long artistId) {
        this.viewModel = viewModel;
        this.artistId = artistId;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(viewModel.repository.artist(artistId));
    }
}
