package app.ixtatra.player.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Audio.Media;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ixtatra.player.model.Album;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.model.Song;

/** Reads music from the media store and groups it into albums and artists. */
public class SongRepository {
    private static final String ALBUM_ARTIST = "album_artist";
    private static final String[] COLUMNS = {AudioColumns._ID, AudioColumns.TITLE, AudioColumns.TRACK, AudioColumns.YEAR,
            AudioColumns.DURATION, AudioColumns.DATA, AudioColumns.ALBUM_ID, AudioColumns.ALBUM, AudioColumns.ARTIST_ID,
            AudioColumns.ARTIST, ALBUM_ARTIST};
    private final ContentResolver resolver;

    public SongRepository(Context context) {
        this.resolver = context.getContentResolver();
    }

    /** Music files matching the selection, by track number then title. */
    public List<Song> songs(String selection, String... args) {
        List<Song> songs = new ArrayList<>();
        try (Cursor c = resolver.query(Media.EXTERNAL_CONTENT_URI, COLUMNS, AudioColumns.IS_MUSIC + "=1 AND " + selection, args,
                AudioColumns.TRACK + ", " + AudioColumns.TITLE)) {
            while (c != null && c.moveToNext()) {
                songs.add(new Song(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), c.getLong(4), c.getString(5),
                        c.getLong(6), c.getString(7), c.getLong(8), c.getString(9), c.getString(10)));
            }
        }
        return songs;
    }

    public Album album(long albumId) {
        return new Album(albumId, songs(AudioColumns.ALBUM_ID + "=?", String.valueOf(albumId)));
    }

    public Artist artist(long artistId) {
        return artistOf(artistId, songs(AudioColumns.ARTIST_ID + "=?", String.valueOf(artistId)));
    }

    /** The artist credited as album artist under this name. */
    public Artist albumArtist(String name) {
        List<Song> songs = songs(ALBUM_ARTIST + "=?", name);
        return artistOf(songs.isEmpty() ? -1 : songs.get(0).getArtistId(), songs);
    }

    private static Artist artistOf(long artistId, List<Song> songs) {
        Map<Long, List<Song>> byAlbum = new LinkedHashMap<>();
        for (Song song : songs) byAlbum.computeIfAbsent(song.getAlbumId(), id -> new ArrayList<>()).add(song);
        List<Album> albums = new ArrayList<>();
        for (Map.Entry<Long, List<Song>> e : byAlbum.entrySet()) albums.add(new Album(e.getKey(), e.getValue()));
        return new Artist(artistId, albums);
    }
}
