// Stand-in for NewPipe Extractor's Utils: the string helpers the adapters call.
package org.schabi.newpipe.extractor.utils;

import java.util.Map;

public final class Utils {
    /** True for null or "". */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** "key" + separator + "value". */
    public static Object formatEntry(String separator, Map.Entry entry) {
        return entry.getKey() + separator + entry.getValue();
    }
}
