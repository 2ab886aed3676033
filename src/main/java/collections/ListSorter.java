package collections;

import java.util.Collections;
import java.util.List;

/** Sorts names in place, ignoring case. */
public final class ListSorter {
    public static void sort(List<String> items) {
        Collections.sort(items, String.CASE_INSENSITIVE_ORDER);
    }
}
