package app.ixtatra.player.db;

import app.ixtatra.player.model.Song;

/** A song stored in a playlist row: the playlist it belongs to and the song's fields. */
public class SongEntity {
    public final long playlistCreatorId;
    private final Song song;

    public SongEntity(long playlistCreatorId, Song song) {
        this.playlistCreatorId = playlistCreatorId;
        this.song = song;
    }

    public long getId() { return song.getId(); }

    public Song toSong() { return song; }
}
