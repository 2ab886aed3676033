/*
 * Builds the whole playlist text in memory from the given songs, then writes it as UTF-8 to the
 * provided stream and closes the stream.
 */
package writers;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ixtatra.player.model.Song;

/** Writes songs as an M3U playlist: per song an #EXTINF line (seconds, "artist - title") and the file path. */
public final class M3uWriter implements StreamWriter {
    private final List<Song> songs;

    public M3uWriter(List<Song> songs) {
        this.songs = songs;
    }

    @Override
    public void invoke(OutputStream stream, Uri uri) {
        // With no stream, nothing is written and nothing fails.
        if (stream == null) return;
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (Song song : songs) {
            // Duration is in milliseconds and integer division truncates, so 215999 ms is written
            // as 215.
            m3u.append("#EXTINF:").append(song.getDuration() / 1000).append(',').append(song.getArtistName()).append(" - ")
                    .append(song.getTitle()).append('\n').append(song.getData()).append('\n');
        }
        // Try-with-resources closes the caller's stream after writing; the IOException is rethrown
        // unchecked because invoke declares none.
        try (OutputStream out = stream) {
            out.write(m3u.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
