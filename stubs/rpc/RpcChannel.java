// Stand-in for a gRPC channel to Google's server: keeps each call; answers with the response a caller set, else the empty default.
package rpc;

import io.grpc.MethodDescriptor;

import java.util.ArrayList;
import java.util.List;

public class RpcChannel {
    public final List<Object> requests = new ArrayList<>();
    public final List<CallSettings> settings = new ArrayList<>();
    public Object response;

    public synchronized Object call(MethodDescriptor<?, ?> method, CallSettings callSettings, Object request) {
        requests.add(request);
        settings.add(callSettings);
        return response != null ? response : method.responseMarshaller.defaultInstance;
    }
}
