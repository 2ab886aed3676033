/*
 * Loads the lyrics file that MusicUtil derives for the song into an EditText. On save, the text is
 * copied into syncedLyrics and a write request for the song's media store entry is launched. The
 * result goes to ListenerDispatcher with kind 0, which can read syncedLyrics and syncedFileUri
 * from the fragment.
 */
package app.ixtatra.player.fragments.lyrics

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ixtatra.player.repository.SongRepository
import app.ixtatra.player.util.MusicUtil
import com.muzzik.apk.R
import t2.ListenerDispatcher

/**
 * Lyrics editor for one song (argument EXTRA_SONG_ID): the synced lyrics of the .lrc file beside it. Save asks for write
 * access to the song; once it is granted, ListenerDispatcher writes the text to the file.
 */
class LyricsFragment : Fragment() {
    lateinit var syncedFileUri: Uri
    var syncedLyrics: String = ""
    /**
     * The launcher is registered in a field initializer, so it exists before the fragment starts,
     * as registerForActivityResult requires.
     */
    private val writeRequest = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ListenerDispatcher(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lyrics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getLong(EXTRA_SONG_ID)
        val file = MusicUtil.lyricsFile(SongRepository(requireContext()).song(id))
        // A file Uri of the lyrics file, stored on the fragment next to syncedLyrics.
        syncedFileUri = Uri.fromFile(file)
        val lyrics = view.findViewById<EditText>(R.id.lyrics)!!
        // When no lyrics file exists yet, the editor starts empty.
        if (file.isFile) lyrics.setText(file.readText())
        view.findViewById<View>(R.id.save)!!.setOnClickListener {
            // The text is copied before launching, so the fragment still holds it when the access
            // result arrives after the dialog.
            syncedLyrics = lyrics.text.toString()
            // The song's media store Uri is the external audio collection with the song id
            // appended; for example, id 42 gives the collection Uri ending in /42.
            val songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            // MediaStore.createWriteRequest exists from API level 30 on, and its intent sender
            // shows the system dialog asking for write access.
            val access = MediaStore.createWriteRequest(requireContext().contentResolver, listOf(songUri))
            writeRequest.launch(IntentSenderRequest.Builder(access.intentSender).build())
        }
    }

    companion object {
        const val EXTRA_SONG_ID = "extra_song_id"
    }
}
