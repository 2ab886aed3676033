// Stand-in for protobuf-javalite AbstractMessageLite: a message that serialises itself.
package com.google.protobuf;

public abstract class a_2 {
    /** toByteArray. */
    public abstract byte[] h();
}
