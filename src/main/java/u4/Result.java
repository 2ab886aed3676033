package u4;

/** State of a background load: Loading, Error (with the exception) or Success (with the data). */
public abstract class Result {
    public static final class Loading extends Result {
    }

    public static final class Error extends Result {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }

    public static final class Success extends Result {
        public final Object data;

        public Success(Object data) {
            this.data = data;
        }
    }
}
