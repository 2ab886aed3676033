/*
 * Maps two stored strings to enum values. Each getter reads the name saved under its key from
 * AlbumCoverController.preferences and finds the constant with that exact name, falling back to
 * Card or Normal when the key is unset or unknown.
 */
package prefs

import app.ixtatra.player.fragments.AlbumCoverStyle
import app.ixtatra.player.fragments.NowPlayingScreen
import settings.AlbumCoverController

/** Typed settings kept in the default preferences. */
object PreferenceUtil {
    private const val ALBUM_COVER_STYLE = "album_cover_style_id"
    private const val NOW_PLAYING_SCREEN = "now_playing_screen_id"

    var albumCoverStyle: AlbumCoverStyle
        get() = AlbumCoverStyle.values().find { it.name == AlbumCoverController.preferences.getString(ALBUM_COVER_STYLE, null) }
            ?: AlbumCoverStyle.Card
        set(value) = AlbumCoverController.preferences.edit().putString(ALBUM_COVER_STYLE, value.name).apply()

    val nowPlayingScreen: NowPlayingScreen
        get() = NowPlayingScreen.values().find { it.name == AlbumCoverController.preferences.getString(NOW_PLAYING_SCREEN, null) }
            ?: NowPlayingScreen.Normal
}
