package writers;

import android.net.Uri;

import java.io.OutputStream;

/** Writes a new document's content to the stream opened for it (null when none could be opened). */
public interface StreamWriter {
    void invoke(OutputStream stream, Uri uri);
}
