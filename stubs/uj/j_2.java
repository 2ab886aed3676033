// Stand-in for Kotlin stdlib collection helpers: a2 copies an iterable into a list, X1 makes it read-only.
package uj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j_2 {
    public static List<Object> a2(Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object o : items) list.add(o);
        return list;
    }

    public static List<Object> X1(List<Object> list) {
        return Collections.unmodifiableList(list);
    }
}
