// Stand-in for gRPC AbstractStub: its channel and call options.
package io.grpc.stub;

import rpc.CallSettings;
import rpc.RpcChannel;

public class AbstractStub {
    private final RpcChannel channel;
    private final CallSettings callOptions;

    /**
     * Keeps null arguments, which gRPC's constructor rejects.
     */
    public AbstractStub(RpcChannel channel, CallSettings callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }

    public final RpcChannel getChannel() {
        return channel;
    }

    public final CallSettings getCallOptions() {
        return callOptions;
    }
}
