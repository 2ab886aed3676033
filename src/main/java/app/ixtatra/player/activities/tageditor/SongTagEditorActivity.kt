package app.ixtatra.player.activities.tageditor

import app.ixtatra.player.repository.SongRepository

/** The tag editor of the song EXTRA_ID; the web image search looks for its album and artist. */
class SongTagEditorActivity : AbsTagEditorActivity() {
    override fun imageSearchQuery(): String {
        val song = SongRepository(this).song(intent.getLongExtra(EXTRA_ID, -1))
        return "${song.albumName} ${song.artistName}"
    }

    companion object {
        const val EXTRA_ID = "extra_id"
    }
}
