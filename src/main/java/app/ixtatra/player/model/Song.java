/*
 * Holds one track's fields as final values, set once in the constructor and read through plain
 * getters. SongRepository fills them from a cursor in the same order as its column list.
 */
package app.ixtatra.player.model;

/** One audio track as the media library lists it. */
public class Song {
    /**
     * Placeholder track with id, track number, year, album id and artist id of -1, duration 0,
     * empty texts and a null album artist. Album.safeGetFirstSong returns it for an album with no
     * songs.
     */
    public static final Song EMPTY_SONG = new Song(-1, "", -1, -1, 0, "", -1, "", -1, "", null);

    private final long id;
    private final String title;
    private final int trackNumber;
    private final int year;
    /**
     * MusicService and MusicUtil read this value as milliseconds.
     */
    private final long duration;
    private final String data;
    private final long albumId;
    private final String albumName;
    private final long artistId;
    private final String artistName;
    private final String albumArtist;

    public Song(long id, String title, int trackNumber, int year, long duration, String data, long albumId,
            String albumName, long artistId, String artistName, String albumArtist) {
        this.id = id;
        this.title = title;
        this.trackNumber = trackNumber;
        this.year = year;
        this.duration = duration;
        this.data = data;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
        this.albumArtist = albumArtist;
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public int getTrackNumber() { return trackNumber; }
    public int getYear() { return year; }
    public long getDuration() { return duration; }
    /** Path of the audio file. */
    public String getData() { return data; }
    public long getAlbumId() { return albumId; }
    public String getAlbumName() { return albumName; }
    public long getArtistId() { return artistId; }
    public String getArtistName() { return artistName; }
    public String getAlbumArtist() { return albumArtist; }
}
