package app.cast;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. Subclasses answer dispatch codes 1-6 (method - 1: 0 initialized,
 * 2 message info, 3 new instance, 4 new builder, 5 default instance) and register their default
 * instance per class.
 */
public abstract class GeneratedMessageBase implements MessageLiteType, MessageLite {
    private static final Map<Class<?>, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    /** Unknown fields as raw bytes (nothing here parses, so they stay empty). */
    ByteBuffer unknownFields = ByteBuffer.allocate(0);

    protected static void registerDefaultInstance(Class messageClass, GeneratedMessageBase instance) {
        DEFAULTS.put(messageClass, instance);
    }

    /** The registered default instance; a class literal does not run the static block, so load the class first. */
    static GeneratedMessageBase defaultInstanceOf(Class<?> messageClass) {
        GeneratedMessageBase instance = DEFAULTS.get(messageClass);
        if (instance == null) {
            try {
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULTS.get(messageClass);
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + messageClass.getName());
            }
        }
        return instance;
    }

    public abstract Object dispatchMethod(int method, Object argument);

    public final Object newMutableInstance() {
        return dispatchMethod(4, null);
    }

    public final MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dispatchMethod(5, null);
    }

    @Override
    public final Object newBuilderForType() {
        return createBuilder();
    }
}
