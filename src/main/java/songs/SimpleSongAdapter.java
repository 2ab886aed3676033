package songs;

import java.util.Locale;

import app.ixtatra.player.model.Song;
import app.ixtatra.player.util.MusicUtil;

/** The songs of an album or artist: "title • duration" per row. */
public class SimpleSongAdapter extends SongListAdapter {
    @Override
    protected CharSequence text(Song song) {
        return String.format(Locale.ROOT, "%s \u2022 %s", song.getTitle(), MusicUtil.INSTANCE.getReadableDurationString(song.getDuration()));
    }
}
