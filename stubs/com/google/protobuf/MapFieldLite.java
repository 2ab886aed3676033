// Stand-in for protobuf-javalite MapFieldLite: an insertion-ordered map field.
package com.google.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapFieldLite<K, V> extends LinkedHashMap<K, V> {
    public MapFieldLite() {
    }

    public MapFieldLite(Map<K, V> source) {
        super(source);
    }
}
