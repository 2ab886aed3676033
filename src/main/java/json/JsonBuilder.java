package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zf.b_2;

/** Builds a JSON writer that names fields by their zf.b_2 key (else the field name). */
public final class JsonBuilder {
    /** When false, characters such as '<', '=' and '&' are written as themselves. */
    public boolean escapeHtml = true;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
            b_2 key = field.getAnnotation(b_2.class);
            return key != null ? key.value() : field.getName();
        });
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }
}
