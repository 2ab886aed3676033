package http;

import java.nio.charset.Charset;

/** A parsed media type such as "application/json; charset=utf-8". */
public final class ContentType {
    private final String text;
    public final String type;
    public final String subtype;
    private final String charset;

    public ContentType(String text, String type, String subtype, String charset) {
        this.text = text;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** The charset parameter, or defaultValue when there is none or it is not supported. */
    public Charset charset(Charset defaultValue) {
        try {
            return charset == null ? defaultValue : Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
