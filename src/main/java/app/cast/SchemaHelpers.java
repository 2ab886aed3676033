package app.cast;

import java.nio.ByteBuffer;

/**
 * Shared schema parts. GENERATED_MESSAGE_CLASS is the full runtime's message class, null while only
 * the lite runtime is loaded (as here); a full runtime sets it when it loads.
 */
public final class SchemaHelpers {
    public static Class GENERATED_MESSAGE_CLASS = null;
    public static final FullUnknownFieldSchema UNKNOWN_FIELD_SCHEMA = null;
    public static final FullUnknownFieldSchema UNKNOWN_FIELD_SCHEMA_WITHOUT_EXTENSIONS = null;

    /** Lite unknown fields: the raw bytes a message keeps in {@code unknownFields}. */
    public static final UnknownFieldSchema LITE_UNKNOWN_FIELD_SCHEMA = new UnknownFieldSchema() {
        @Override
        public Object getFromMessage(Object message) {
            return ((GeneratedMessageBase) message).unknownFields;
        }

        @Override
        public int getSerializedSize(Object unknownFields) {
            return ((ByteBuffer) unknownFields).remaining();
        }

        @Override
        public void makeImmutable(Object message) {
            GeneratedMessageBase m = (GeneratedMessageBase) message;
            m.unknownFields = m.unknownFields.asReadOnlyBuffer();
        }

        @Override
        public Object merge(Object unknownFields, Object other) {
            ByteBuffer a = ((ByteBuffer) unknownFields).duplicate();
            ByteBuffer b = ((ByteBuffer) other).duplicate();
            if (!b.hasRemaining()) {
                return unknownFields;
            }
            ByteBuffer merged = ByteBuffer.allocate(a.remaining() + b.remaining()).put(a).put(b);
            merged.flip();
            return merged;
        }

        @Override
        public void setToMessage(Object message, Object unknownFields) {
            ((GeneratedMessageBase) message).unknownFields = (ByteBuffer) unknownFields;
        }
    };
}
