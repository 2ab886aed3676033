/*
 * Maps a song menu item id to one action: album, artist, genre and lyrics open a detail fragment
 * through MainActivity.open, and the tag editor starts SongTagEditorActivity. Known ids return
 * true and any other id returns false.
 */
package app.ixtatra.player.helper.menu

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ixtatra.player.activities.MainActivity
import app.ixtatra.player.activities.tageditor.SongTagEditorActivity
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment
import app.ixtatra.player.fragments.artists.ArtistDetailsFragment
import app.ixtatra.player.fragments.genres.GenreDetailsFragment
import app.ixtatra.player.fragments.lyrics.LyricsFragment
import app.ixtatra.player.model.Song
import app.ixtatra.player.repository.SongRepository
import com.muzzik.apk.R

/** Runs a song-menu action on one song (its album, artist, genre, lyrics, tag editor); returns whether the id was handled. */
object SongMenuHelper {
    fun handleMenuClick(activity: FragmentActivity, song: Song, menuItemId: Int): Boolean {
        // The cast comes before the when, so even an unhandled id throws ClassCastException if the
        // activity is not a MainActivity.
        val main = activity as MainActivity
        when (menuItemId) {
            R.id.action_go_to_album -> main.open(AlbumDetailsFragment.of(song.albumId))
            R.id.action_go_to_artist -> main.open(ArtistDetailsFragment.of(song.artistId))
            R.id.action_go_to_genre -> {
                val genreId = SongRepository(activity).genreId(song.id)
                // genreId gives -1 when the song has no genre; then nothing opens, yet the click
                // still counts as handled.
                if (genreId >= 0) main.open(GenreDetailsFragment().with(GenreDetailsFragment.EXTRA_GENRE_ID, genreId))
            }
            R.id.action_lyrics -> main.open(LyricsFragment().with(LyricsFragment.EXTRA_SONG_ID, song.id))
            R.id.action_tag_editor ->
                activity.startActivity(Intent(activity, SongTagEditorActivity::class.java).putExtra(SongTagEditorActivity.EXTRA_ID, song.id))
            else -> return false
        }
        return true
    }

    /**
     * Replaces the fragment's arguments with a new Bundle holding just this id, and returns the
     * same fragment so it can be passed to open.
     */
    private fun <F : Fragment> F.with(key: String, id: Long): F = apply { arguments = Bundle().apply { putLong(key, id) } }
}
