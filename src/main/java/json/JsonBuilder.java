package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Builds a JSON writer that names fields by their SerializedName key (else the field name). */
public final class JsonBuilder {
    /** When false, characters such as '<', '=' and '&' are written as themselves. */
    public boolean escapeHtml = true;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }
}
