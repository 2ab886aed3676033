/*
 * Builds and caches one Schema per message class. On a cache miss, schemaFor validates the class
 * and asks the MessageInfoFactory's delegate for a descriptor. It then picks message-set or
 * ordinary, and lite (a GeneratedMessageBase subtype) or full, drawing helpers from the matching
 * LITE or FULL constants. putIfAbsent makes concurrent callers agree on one schema, and INSTANCE
 * is one shared static registry.
 */
package app.cast;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by message Class; this class only adds entries with putIfAbsent and never replaces
     * them.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final MessageInfoFactory messageInfoFactory;

    public final Schema schemaFor(Class messageType) {
        // A null class fails here with a named NullPointerException rather than inside the map
        // lookup.
        Objects.requireNonNull(messageType, "messageType");
        Schema messageSchema = (Schema) schemaCache.get(messageType);
        if (messageSchema == null) {
            MessageInfoFactory factory = messageInfoFactory;
            Objects.requireNonNull(factory);
            // Non-lite classes must extend GENERATED_MESSAGE_CLASS. When that constant is null the
            // check is skipped and any class is accepted.
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                Class generatedClass = SchemaHelpers.GENERATED_MESSAGE_CLASS;
                if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageDescriptor descriptor = factory.delegate.messageInfoFor(messageType);
            // Message sets get a MessageSetSchema built from unknown-field and extension handling
            // plus the default instance. A full class whose FULL extension schema is null throws
            // IllegalStateException.
            if (descriptor.isMessageSet()) {
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    UnknownFieldSchema unknownFieldSchema = SchemaHelpers.LITE_UNKNOWN_FIELD_SCHEMA;
                    ExtensionSchema extensionSchema = ExtensionSchemas.LITE;
                    MessageLiteType defaultInstance = descriptor.getDefaultInstance();
                    messageSchema = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    FullUnknownFieldSchema unknownFieldSchema = SchemaHelpers.UNKNOWN_FIELD_SCHEMA;
                    FullExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                    if (extensionSchema != null) {
                        MessageLiteType defaultInstance = descriptor.getDefaultInstance();
                        messageSchema = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
                    } else {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
            } else {
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    // Syntax value 1 includes the lite extension schema; any other syntax passes
                    // null for extensions.
                    if (descriptor.getSyntax() == 1) {
                        InstanceFactory instanceFactory = InstanceFactories.LITE;
                        LiteListSchema listSchema = ListSchemas.LITE;
                        UnknownFieldSchema unknownFieldSchema = SchemaHelpers.LITE_UNKNOWN_FIELD_SCHEMA;
                        messageSchema = MessageSchema.newSchema(descriptor, instanceFactory, listSchema, unknownFieldSchema, ExtensionSchemas.LITE, MapSchemas.LITE);
                    } else {
                        messageSchema = MessageSchema.newSchema(descriptor, InstanceFactories.LITE, ListSchemas.LITE, SchemaHelpers.LITE_UNKNOWN_FIELD_SCHEMA, null, MapSchemas.LITE);
                    }
                } else {
                    if (descriptor.getSyntax() == 1) {
                        InstanceFactory instanceFactory = InstanceFactories.FULL;
                        FullListSchema listSchema = ListSchemas.FULL;
                        FullUnknownFieldSchema unknownFieldSchema = SchemaHelpers.UNKNOWN_FIELD_SCHEMA;
                        FullExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                        if (extensionSchema != null) {
                            messageSchema = MessageSchema.newSchema(descriptor, instanceFactory, listSchema, unknownFieldSchema, extensionSchema, MapSchemas.FULL);
                        } else {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        // Without extensions, the full variant also switches to the unknown-field
                        // schema that omits them.
                        messageSchema = MessageSchema.newSchema(descriptor, InstanceFactories.FULL, ListSchemas.FULL, SchemaHelpers.UNKNOWN_FIELD_SCHEMA_WITHOUT_EXTENSIONS, null, MapSchemas.FULL);
                    }
                }
            }
            // Two threads may build a schema for the same class at once. Whichever stores first
            // wins, and the other returns that stored schema and discards its own.
            Schema existingSchema = (Schema) schemaCache.putIfAbsent(messageType, messageSchema);
            if (existingSchema != null) {
                return existingSchema;
            }
        }
        return messageSchema;
    }

    public SchemaRegistry() {
        try {
            messageInfoFactory = new MessageInfoFactory();
        } catch (Throwable th) {
            // rethrowUnchecked never returns; writing throw lets the compiler accept that the
            // constructor ends here.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, propagates
     * unchanged without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
