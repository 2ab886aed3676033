// Stand-in for gRPC's protobuf-lite marshallers: a marshaller knows its message's default instance.
package marshal;

public final class ProtoMarshallers {
    public static final com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();

    public static class MessageMarshaller<T> {
        public final T defaultInstance;

        public MessageMarshaller(T defaultInstance) { this.defaultInstance = defaultInstance; }
    }
}
