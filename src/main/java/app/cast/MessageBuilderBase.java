/*
 * Holds one mutable message made from a default instance and freezes its list fields on build.
 * After a build, it swaps in a field-by-field copy before the next change.
 */
package app.cast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder base: setters change {@code instance}; after build() the next copyOnWrite() works on a
 * fresh copy, so a built message never changes.
 */
public abstract class MessageBuilderBase {
    final GeneratedMessageBase defaultInstance;
    GeneratedMessageBase instance;
    private boolean built;

    protected MessageBuilderBase(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Dispatch code 4 on the default instance gives a fresh message, so the builder does not
        // write into the shared default.
        this.instance = (GeneratedMessageBase) defaultInstance.newMutableInstance();
    }

    protected final void copyOnWrite() {
        if (!built) {
            return;
        }
        GeneratedMessageBase copy = (GeneratedMessageBase) defaultInstance.newMutableInstance();
        // Walks the superclasses up to Object so that base fields such as unknownFields are copied
        // too; each value is assigned as is, not cloned.
        for (Class<?> c = instance.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        instance = copy;
        // Clearing built lets the next build freeze the copy's lists again.
        built = false;
    }

    /** Returns the message and freezes its lists; later setters work on a copy. */
    public Object buildPartial() {
        if (!built) {
            // Only fields declared on the message class itself are scanned; once built, the
            // builder returns the same instance without scanning again.
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (ProtobufList.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        ((ProtobufList) field.get(instance)).makeImmutable();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            built = true;
        }
        return instance;
    }

    public final Object build() {
        return buildPartial();
    }
}
