// Stand-in for gRPC MethodDescriptor: a method's full name and response marshaller (the rest is not kept).
package io.grpc;

import marshal.ProtoMarshallers;

public class MethodDescriptor<Q, R> {
    public final String fullMethodName;
    public final ProtoMarshallers.MessageMarshaller<R> responseMarshaller;

    public MethodDescriptor(MethodType type, String fullMethodName, ProtoMarshallers.MessageMarshaller<Q> requestMarshaller,
            ProtoMarshallers.MessageMarshaller<R> responseMarshaller, boolean sampledToLocalTracing) {
        this.fullMethodName = fullMethodName;
        this.responseMarshaller = responseMarshaller;
    }

    public static String generateFullMethodName(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }

    public enum MethodType {
        UNARY
    }
}
