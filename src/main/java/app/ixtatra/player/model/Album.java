/*
 * Wraps an album id and its song list, held as given, and reads the album's title, artist and year
 * from the first song.
 */
package app.ixtatra.player.model;

import java.util.List;

/** An album: its songs; title, artist and year come from the first song. */
public class Album {
    private final long id;
    private final List<Song> songs;

    public Album(long id, List<Song> songs) {
        this.id = id;
        this.songs = songs;
    }

    public long getId() { return id; }
    public List<Song> getSongs() { return songs; }
    public int getSongCount() { return songs.size(); }

    public Song safeGetFirstSong() {
        // For an empty list the getters below read EMPTY_SONG, so the artist id and year come back
        // as -1 and the album artist as null.
        return songs.isEmpty() ? Song.EMPTY_SONG : songs.get(0);
    }

    public String getTitle() { return safeGetFirstSong().getAlbumName(); }
    public long getArtistId() { return safeGetFirstSong().getArtistId(); }
    public String getArtistName() { return safeGetFirstSong().getArtistName(); }
    public String getAlbumArtist() { return safeGetFirstSong().getAlbumArtist(); }
    public int getYear() { return safeGetFirstSong().getYear(); }
}
