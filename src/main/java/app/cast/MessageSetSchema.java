/*
 * Answers Schema operations for a message from its unknown fields. It consults the extension
 * schema only when that schema reports extensions for the default instance.
 */
package app.cast;

public final class MessageSetSchema implements Schema {

  public final UnknownFieldSchema fieldSchema;

  public final boolean hasExtensions;

  public final ExtensionSchema extensionSchema;

  public final MessageLiteType defaultInstance;

  public MessageSetSchema(UnknownFieldSchema fieldSchema, ExtensionSchema extensionSchema, MessageLiteType defaultInstance) {
    this.fieldSchema = fieldSchema;
    // Decided once here, and every later call branches on this cached value; with
    // ExtensionSchemas.LITE it is false.
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }


  @Override
  public final int hashCodeOf(Object message) {
    int hash = this.fieldSchema.getFromMessage(message).hashCode();
    if (this.hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    } else {
      // With no extensions, the hash is just the unknown fields' hash; for the lite byte buffers,
      // that hash follows the remaining bytes.
      return hash;
    }
  }

  @Override
  public final Object newInstance() {
    MessageLiteType prototype;
    // A generated message can make a fresh mutable copy of itself; any other prototype is built
    // through its builder.
    if ((prototype = this.defaultInstance) instanceof GeneratedMessageBase) {
      return ((GeneratedMessageBase) prototype).newMutableInstance();
    }
    return ((MessageBuilderBase) prototype.newBuilderForType()).buildPartial();
  }

  @Override
  public final int getSerializedSize(Object message) {
    UnknownFieldSchema schema = this.fieldSchema;
    int size = schema.getSerializedSize(schema.getFromMessage(message));
    if (this.hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    } else {
      // With the lite schema, the size is the unknown buffer's remaining byte count, e.g. 5 for a
      // 5-byte buffer.
      return size;
    }
  }

  @Override
  public final boolean isEqual(Object message, Object other) {
    if (!this.fieldSchema.getFromMessage(message).equals(this.fieldSchema.getFromMessage(other))) {
      return false;
    } else if (this.hasExtensions) {
      extensionSchema.getExtensions(message);
      extensionSchema.getExtensions(other);
      throw null;
    } else {
      return true;
    }
  }

  @Override
  public final void makeImmutable(Object message) {
    // Unknown fields are frozen before extensions; the lite schema swaps in a read-only view of
    // the buffer.
    this.fieldSchema.makeImmutable(message);
    this.extensionSchema.makeImmutable(message);
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    UnknownFieldSchema schema = this.fieldSchema;
    // The merged unknown fields are written back to message: with the lite schema, 3 bytes plus 2
    // give a new 5-byte buffer, and an empty other leaves message's buffer in place.
    schema.setToMessage(message, schema.merge(schema.getFromMessage(message), schema.getFromMessage(other)));
    if (this.hasExtensions) {
      this.extensionSchema.getExtensions(other);
      throw null;
    }
  }

  @Override
  public final void writeTo(Object message, Writer writer) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    extensionSchema.getExtensions(message);
    throw null;
  }
}
