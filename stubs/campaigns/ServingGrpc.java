// Stand-in for Firebase In-App Messaging's generated gRPC service: the cached fetch method descriptor.
package campaigns;

import io.grpc.MethodDescriptor;

public final class ServingGrpc {
    public static volatile MethodDescriptor fetchMethod;
}
