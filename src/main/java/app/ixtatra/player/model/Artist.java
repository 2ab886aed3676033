/*
 * Groups albums under an artist id; the name, song lists and counts are read through the albums
 * and their songs, in album order.
 */
package app.ixtatra.player.model;

import java.util.ArrayList;
import java.util.List;

/** An artist: the albums credited to it; its name comes from the first album. */
public class Artist {
    private final long id;
    private final List<Album> albums;

    public Artist(long id, List<Album> albums) {
        this.id = id;
        this.albums = albums;
    }

    public long getId() { return id; }
    public List<Album> getAlbums() { return albums; }
    public int getAlbumCount() { return albums.size(); }

    public String getName() {
        // With no albums the name is empty text rather than null.
        return albums.isEmpty() ? "" : albums.get(0).getArtistName();
    }

    public List<Song> getSongs() {
        // Builds a new list on each call, filled album by album in the albums' order, so callers
        // and getSortedSongs can change it without touching the albums.
        List<Song> songs = new ArrayList<>();
        for (Album album : albums) songs.addAll(album.getSongs());
        return songs;
    }

    public int getSongCount() {
        int count = 0;
        for (Album album : albums) count += album.getSongCount();
        return count;
    }

    /** The songs ordered by title, ignoring case. */
    public List<Song> getSortedSongs() {
        List<Song> songs = getSongs();
        songs.sort((a, b) -> a.getTitle().compareToIgnoreCase(b.getTitle()));
        return songs;
    }
}
