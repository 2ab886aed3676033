/*
 * Parses Content-Type strings into ContentType with two regular expressions. TYPE must match at
 * the start, then PARAM is matched again and again from where the last match ended until the text
 * runs out. Only the charset parameter is kept; other parameters are checked for form and dropped.
 */
package httputil;

import http.ContentType;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaTypes {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final Pattern TYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * Each parameter is a semicolon, optional whitespace, then optionally name=token or
     * name="quoted". Because that part is optional, a bare trailing ";" also matches.
     */
    private static final Pattern PARAM = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    private MediaTypes() {
    }

    /** Parses "type/subtype; name=value...", throwing IllegalArgumentException on anything else. */
    public static ContentType parse(String text) {
        Matcher type = TYPE.matcher(text);
        if (!type.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        String charset = null;
        Matcher param = PARAM.matcher(text);
        // For "text/plain; charset=utf-8", TYPE ends at 10, PARAM matches "; charset=utf-8", at
        // reaches the length, and the loop stops with the charset "utf-8".
        for (int at = type.end(); at < text.length(); at = param.end()) {
            param.region(at, text.length());
            if (!param.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(at) + "\" for: \"" + text + '"');
            }
            if ("charset".equalsIgnoreCase(param.group(1))) {
                String value = param.group(2) != null ? param.group(2) : param.group(3);
                // A repeated charset passes when it names the same value ignoring case; a
                // different value throws.
                if (charset != null && !value.equalsIgnoreCase(charset)) {
                    throw new IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + value + "\" for: \"" + text + '"');
                }
                charset = value;
            }
        }
        // Type and subtype are lower-cased with Locale.US, but the charset and the stored text
        // keep their case.
        return new ContentType(text, type.group(1).toLowerCase(Locale.US), type.group(2).toLowerCase(Locale.US), charset);
    }
}
