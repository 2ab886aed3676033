package app.cast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Text encoding of string fields. */
public final class ProtoEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
