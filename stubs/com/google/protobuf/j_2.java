// Stand-in for protobuf-javalite ExtensionRegistryLite: no extensions are registered.
package com.google.protobuf;

public class j_2 {
    public static final j_2 EMPTY = new j_2();
}
