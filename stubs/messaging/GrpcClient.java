// Stand-in for Firebase In-App Messaging's gRPC client: its blocking stub.
package messaging;

public class GrpcClient {
    public final io.grpc.stub.AbstractStub stub;

    public GrpcClient(io.grpc.stub.AbstractStub stub) { this.stub = stub; }
}
