/*
 * Schema implementation that keeps a message descriptor, an instance factory and the unknown-field
 * and extension schemas, and delegates instance creation and freezing to them.
 */
package app.cast;

/**
 * Schema built from a message's info. The field layout is in the hidden info string, so only the
 * operations that need no layout work: new instances and freezing; the others throw.
 */
public final class MessageSchema implements Schema {
    final MessageDescriptor descriptor;
    final InstanceFactory instanceFactory;
    final UnknownFieldSchema unknownFieldSchema;
    final ExtensionSchema extensionSchema;

    private MessageSchema(MessageDescriptor descriptor, InstanceFactory instanceFactory,
                          UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema) {
        this.descriptor = descriptor;
        this.instanceFactory = instanceFactory;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
    }

    /**
     * Factory entry point. listSchema and mapSchema are accepted but not kept, so only the other
     * four arguments reach the schema.
     */
    public static Schema newSchema(MessageDescriptor descriptor, InstanceFactory instanceFactory,
                                   Object listSchema, UnknownFieldSchema unknownFieldSchema,
                                   ExtensionSchema extensionSchema, Object mapSchema) {
        return new MessageSchema(descriptor, instanceFactory, unknownFieldSchema, extensionSchema);
    }

    /**
     * Returns the exception instead of throwing it, so each unsupported method can write throw
     * hidden() and still compile whatever its return type.
     */
    private static UnsupportedOperationException hidden() {
        return new UnsupportedOperationException("field layout is in the hidden message info");
    }

    @Override
    public Object newInstance() {
        // Asks the factory for a new message, giving it the descriptor's default instance.
        return instanceFactory.newInstance(descriptor.getDefaultInstance());
    }

    @Override
    public void makeImmutable(Object message) {
        // Unknown fields are always frozen. The extension schema is optional and is skipped when
        // null.
        unknownFieldSchema.makeImmutable(message);
        if (extensionSchema != null) {
            extensionSchema.makeImmutable(message);
        }
    }

    @Override
    public int hashCodeOf(Object message) {
        throw hidden();
    }

    @Override
    public int getSerializedSize(Object message) {
        throw hidden();
    }

    @Override
    public boolean isEqual(Object message, Object other) {
        throw hidden();
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        throw hidden();
    }

    @Override
    public void writeTo(Object message, Writer writer) {
        throw hidden();
    }

    @Override
    public boolean isInitialized(Object message) {
        throw hidden();
    }
}
