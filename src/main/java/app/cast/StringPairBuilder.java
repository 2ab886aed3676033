/*
 * Builds StringPairProto values starting from its default instance. Each setter calls copyOnWrite,
 * stores the string and returns the builder for chaining.
 */
package app.cast;

public final class StringPairBuilder extends MessageBuilderBase implements MessageLite {
    public StringPairBuilder() {
        super(StringPairProto.getDefaultInstance());
    }

    public final StringPairBuilder setFirst(String str) {
        copyOnWrite();
        StringPairProto.setFirst((StringPairProto) instance, str);
        return this;
    }

    public final StringPairBuilder setSecond(String str) {
        copyOnWrite();
        StringPairProto.setSecond((StringPairProto) instance, str);
        return this;
    }
}
