/*
 * Runs a block that emits one value: the view model's repository is asked for the album artist
 * under the stored name, and the result goes to the emit consumer.
 */
package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import extensions.LiveDataBlock;

/** Emits the artist credited as album artist under the name. */
public final class AlbumArtistBlock implements LiveDataBlock {
    private final AlbumDetailsViewModel viewModel;
    private final String name;

    public AlbumArtistBlock(AlbumDetailsViewModel viewModel, String name) {
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(viewModel.repository.albumArtist(name));
    }
}
