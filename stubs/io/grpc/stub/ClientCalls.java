// Stand-in for gRPC ClientCalls: a blocking unary call goes to the channel stand-in.
package io.grpc.stub;

import io.grpc.MethodDescriptor;

import rpc.CallSettings;
import rpc.RpcChannel;

public final class ClientCalls {
    public static Object blockingUnaryCall(RpcChannel channel, MethodDescriptor method, CallSettings settings, Object request) {
        return channel.call(method, settings, request);
    }
}
