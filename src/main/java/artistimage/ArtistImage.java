package artistimage;

import app.ixtatra.player.model.Artist;

/** Image model: an artist's picture, looked up by the artist's name. */
public final class ArtistImage {
    public final Artist artist;

    public ArtistImage(Artist artist) {
        this.artist = artist;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArtistImage && ((ArtistImage) o).artist.getName().equals(artist.getName());
    }

    @Override
    public int hashCode() {
        return artist.getName().hashCode();
    }
}
