package app.ixtatra.player.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Audio.Genres;
import android.provider.MediaStore.Audio.Media;
import android.provider.MediaStore.Audio.Playlists;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ixtatra.player.db.PlaylistEntity;
import app.ixtatra.player.db.PlaylistWithSongs;
import app.ixtatra.player.db.SongEntity;
import app.ixtatra.player.model.Album;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.model.Song;

/** Reads music from the media store and groups it into albums and artists. */
public class SongRepository {
    private static final String ALBUM_ARTIST = "album_artist";
    private static final String[] COLUMNS = {AudioColumns._ID, AudioColumns.TITLE, AudioColumns.TRACK, AudioColumns.YEAR,
            AudioColumns.DURATION, AudioColumns.DATA, AudioColumns.ALBUM_ID, AudioColumns.ALBUM, AudioColumns.ARTIST_ID,
            AudioColumns.ARTIST, ALBUM_ARTIST};
    /** The song columns of a playlist's members, where the song id is AUDIO_ID. */
    private static final String[] MEMBER_COLUMNS = COLUMNS.clone();

    static {
        MEMBER_COLUMNS[0] = Playlists.Members.AUDIO_ID;
    }
    private final ContentResolver resolver;

    public SongRepository(Context context) {
        this.resolver = context.getContentResolver();
    }

    /** Music files matching the selection, by track number then title. */
    public List<Song> songs(String selection, String... args) {
        return songs(Media.EXTERNAL_CONTENT_URI, COLUMNS, selection, args, AudioColumns.TRACK + ", " + AudioColumns.TITLE);
    }

    private List<Song> songs(Uri uri, String[] columns, String selection, String[] args, String order) {
        List<Song> songs = new ArrayList<>();
        try (Cursor c = resolver.query(uri, columns, AudioColumns.IS_MUSIC + "=1 AND " + selection, args, order)) {
            while (c != null && c.moveToNext()) {
                songs.add(new Song(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), c.getLong(4), c.getString(5),
                        c.getLong(6), c.getString(7), c.getLong(8), c.getString(9), c.getString(10)));
            }
        }
        return songs;
    }

    /** The music file with this id, which the store must hold. */
    public Song song(long id) {
        return songs(AudioColumns._ID + "=?", String.valueOf(id)).get(0);
    }

    public Album album(long albumId) {
        return new Album(albumId, songs(AudioColumns.ALBUM_ID + "=?", String.valueOf(albumId)));
    }

    public Artist artist(long artistId) {
        return artistOf(artistId, songs(AudioColumns.ARTIST_ID + "=?", String.valueOf(artistId)));
    }

    /**
     * The artist that an album artist name names, with its songs; for a name that no song's artist carries, the songs
     * credited to that album artist, under the artist id of the first.
     */
    public Artist albumArtist(String name) {
        List<Song> songs = songs(AudioColumns.ARTIST + "=?", name);
        if (songs.isEmpty()) songs = songs(ALBUM_ARTIST + "=?", name);
        return artistOf(songs.isEmpty() ? -1 : songs.get(0).getArtistId(), songs);
    }

    /** The songs of a genre, by title. */
    public List<Song> genreSongs(long genreId) {
        return songs(Genres.Members.getContentUri("external", genreId), COLUMNS, "1", null, AudioColumns.TITLE);
    }

    /** The id of the song's first genre, -1 when it has none. */
    public long genreId(long songId) {
        try (Cursor c = resolver.query(Genres.getContentUriForAudioId("external", (int) songId), new String[]{Genres._ID}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /** The media store's playlists with their songs, by name. */
    public List<PlaylistWithSongs> playlists() {
        List<PlaylistWithSongs> playlists = new ArrayList<>();
        try (Cursor c = resolver.query(Playlists.EXTERNAL_CONTENT_URI, new String[]{Playlists._ID, Playlists.NAME}, null, null,
                Playlists.DEFAULT_SORT_ORDER)) {
            while (c != null && c.moveToNext()) {
                playlists.add(new PlaylistWithSongs(new PlaylistEntity(c.getLong(0), c.getString(1)), playlistSongs(c.getLong(0))));
            }
        }
        return playlists;
    }

    /** A playlist's songs, in playlist order. */
    public List<SongEntity> playlistSongs(long playlistId) {
        List<SongEntity> entities = new ArrayList<>();
        for (Song song : songs(Playlists.Members.getContentUri("external", playlistId), MEMBER_COLUMNS, "1", null, Playlists.Members.PLAY_ORDER)) {
            entities.add(new SongEntity(playlistId, song));
        }
        return entities;
    }

    private static Artist artistOf(long artistId, List<Song> songs) {
        Map<Long, List<Song>> byAlbum = new LinkedHashMap<>();
        for (Song song : songs) byAlbum.computeIfAbsent(song.getAlbumId(), id -> new ArrayList<>()).add(song);
        List<Album> albums = new ArrayList<>();
        for (Map.Entry<Long, List<Song>> e : byAlbum.entrySet()) albums.add(new Album(e.getKey(), e.getValue()));
        return new Artist(artistId, albums);
    }
}
