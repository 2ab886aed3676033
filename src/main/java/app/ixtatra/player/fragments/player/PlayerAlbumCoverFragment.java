/*
 * Builds a CoverLrcView as the whole page and connects its progress callback to
 * PlayerCoverHelper.BINDER. When a song is current and its lyrics path is a regular file, the
 * whole file is read as UTF-8 and the text is passed to loadLrc. With no song, no file, or a
 * failed read, the view shows no lyrics; an IOException is only logged as a warning.
 */
package app.ixtatra.player.fragments.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.lyrics.CoverLrcView;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.util.MusicUtil;
import helpers.PlayerCoverHelper;

/** The player's album-cover pager page: the current song's lyrics (its .lrc file) over the cover; a line seeks to its time. */
public class PlayerAlbumCoverFragment extends Fragment {
    /** Page shown first. */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoverLrcView lyrics = new CoverLrcView(requireContext(), null);
        lyrics.setOnProgressListener(PlayerCoverHelper.BINDER);
        Song song = MusicPlayerRemote.INSTANCE.getCurrentSong();
        File lrc = song == null ? null : MusicUtil.lyricsFile(song);
        // isFile is false for a missing path and also for a directory at that path, so neither is
        // read.
        if (lrc != null && lrc.isFile()) {
            try {
                lyrics.loadLrc(new String(Files.readAllBytes(lrc.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                util.Assertions.logWarning("Could not read the lyrics: " + e.getMessage());
            }
        }
        return lyrics;
    }
}
