// Stand-in for gRPC MethodDescriptor: a method's type, full name and message marshallers.
package io.grpc;

import marshal.ProtoMarshallers;

public class MethodDescriptor<Q, R> {
    public final MethodType type;
    public final String fullMethodName;
    public final ProtoMarshallers.MessageMarshaller<Q> requestMarshaller;
    public final ProtoMarshallers.MessageMarshaller<R> responseMarshaller;
    public final boolean sampledToLocalTracing;

    public MethodDescriptor(MethodType type, String fullMethodName, ProtoMarshallers.MessageMarshaller<Q> requestMarshaller,
            ProtoMarshallers.MessageMarshaller<R> responseMarshaller, boolean sampledToLocalTracing) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    /** generateFullMethodName. */
    public static String a(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }

    public enum MethodType {
        UNARY
    }
}
