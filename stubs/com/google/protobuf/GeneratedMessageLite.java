// Stand-in for protobuf-javalite GeneratedMessageLite: builders work on copies; h() writes the fields as "name=value" text.
package com.google.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GeneratedMessageLite extends com.google.protobuf.a_2 implements Cloneable {

    @Override
    public byte[] h() {
        // Gives UTF-8 text of toString, not the protobuf wire format that the library's
        // toByteArray writes, so these bytes cannot be parsed back into a message.
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    private List<Field> fields() {
        List<Field> list = new ArrayList<>();
        for (Field f : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    /** A copy whose list and map fields are its own. */
    public GeneratedMessageLite copy() {
        try {
            GeneratedMessageLite copy = (GeneratedMessageLite) clone();
            for (Field f : fields()) {
                Object v = f.get(copy);
                if (v instanceof Map) f.set(copy, new MapFieldLite<>((Map<?, ?>) v));
                else if (v instanceof List) f.set(copy, new ArrayList<>((List<?>) v));
            }
            return copy;
        } catch (CloneNotSupportedException | IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
        try {
            for (Field f : fields()) text.append(f.getName()).append('=').append(f.get(this)).append(';');
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return text.append('}').toString();
    }

    /** Builder: instance is the message being built; copyOnWrite() copies it again once it has been built. */
    public static class Builder {
        public GeneratedMessageLite instance;
        private boolean built;

        public Builder(GeneratedMessageLite source) {
            instance = source.copy();
        }

        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
