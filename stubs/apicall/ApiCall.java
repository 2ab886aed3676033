// Stand-in for the Play-services API call description: what to run and its method key.
package apicall;

public final class ApiCall {
    public final Object execute;
    public final int methodKey;

    ApiCall(Object execute, int methodKey) {
        this.execute = execute;
        this.methodKey = methodKey;
    }

    public static final class Builder<T> {
        public Object execute;
        public int methodKey;

        public ApiCall build() {
            return new ApiCall(execute, methodKey);
        }
    }
}
