package app.ixtatra.player.fragments.albums;

import app.functions.ValueConsumer;
import extensions.LiveDataBlock;

/** Emits the artist credited as album artist under the name. */
public final class AlbumDetailsViewModel$getAlbumArtist$1 implements LiveDataBlock {
    private final AlbumDetailsViewModel viewModel;
    private final String name;

    public AlbumDetailsViewModel$getAlbumArtist$1(AlbumDetailsViewModel viewModel, String name, Object continuation) {
        this.viewModel = viewModel;
        this.name = name;
    }

    @Override
    public void run(ValueConsumer<Object> emit) {
        emit.accept(viewModel.repository.albumArtist(name));
    }
}
