package app.ixtatra.player.fragments.lyrics

import android.net.Uri
import androidx.fragment.app.Fragment

/** Lyrics editor: the synced lyrics and the file they are saved to once the user allows the write (ListenerDispatcher). */
class LyricsFragment : Fragment() {
    lateinit var syncedFileUri: Uri
    var syncedLyrics: String = ""
}
