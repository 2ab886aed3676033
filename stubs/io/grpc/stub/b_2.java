// Stand-in for gRPC AbstractStub: its channel and call options.
package io.grpc.stub;

import rpc.CallSettings;
import rpc.RpcChannel;

public class b_2 {
    public final RpcChannel a;
    public final CallSettings b;

    public b_2(RpcChannel channel, CallSettings settings) {
        this.a = channel;
        this.b = settings;
    }
}
