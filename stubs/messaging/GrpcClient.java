// Stand-in for Firebase In-App Messaging's gRPC client: its blocking stub.
package messaging;

public class GrpcClient {
    public final io.grpc.stub.b_2 stub;

    public GrpcClient(io.grpc.stub.b_2 stub) { this.stub = stub; }
}
