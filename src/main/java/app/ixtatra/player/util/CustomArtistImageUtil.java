/*
 * Keeps one instance, made from the application context, and its preferences file.
 * setCustomArtistImage copies an image stream into the artist's file and then records the file
 * name as a true flag. getFileName gives both the file name and the preference key, so the two
 * stay matched.
 */
package app.ixtatra.player.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.ixtatra.player.App;
import app.ixtatra.player.model.Artist;

/**
 * Artist images the user picked: stored as files under filesDir/custom_artist_images; the preference named by the
 * file name is true while an artist has one. Kotlin calls the statics, Java goes through Companion.
 */
public final class CustomArtistImageUtil {
    public static final Companion Companion = new Companion();
    private static CustomArtistImageUtil instance;
    public final SharedPreferences preferences;

    private CustomArtistImageUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("custom_artist_image", Context.MODE_PRIVATE);
    }

    public static synchronized CustomArtistImageUtil getInstance(Context context) {
        if (instance == null) instance = new CustomArtistImageUtil(context);
        return instance;
    }

    public static String getFileName(Artist artist) {
        // Characters other than ASCII letters, digits, underscore, #, dot and hyphen become
        // underscores: id 12 and name "AC/DC Live" give "#12#AC_DC_Live.jpeg".
        return String.format(Locale.ROOT, "#%d#%s.jpeg", artist.getId(), artist.getName()).replaceAll("[^\\w#.-]", "_");
    }

    public static File getFile(Artist artist) {
        return new File(new File(App.instance.getFilesDir(), "custom_artist_images"), getFileName(artist));
    }

    /** Stores the image read from the stream as the artist's own. */
    public void setCustomArtistImage(Artist artist, InputStream image) throws IOException {
        File file = getFile(artist);
        // Creates the folder on first use; an existing file for the artist is overwritten by the
        // stream.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies until read returns -1; the input stream is left open for the caller to close.
            for (int n; (n = image.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // The flag is set only after the file is fully written, so an IOException leaves the flag
        // as it was.
        preferences.edit().putBoolean(getFileName(artist), true).apply();
    }

    public static final class Companion {
        public CustomArtistImageUtil getInstance(Context context) {
            return CustomArtistImageUtil.getInstance(context);
        }

        public String getFileName(Artist artist) {
            return CustomArtistImageUtil.getFileName(artist);
        }

        public File getFile(Artist artist) {
            return CustomArtistImageUtil.getFile(artist);
        }
    }
}
