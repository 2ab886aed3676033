/*
 * Reports an error that could not be delivered. A null error is replaced with a
 * NullPointerException, and any error not of the listed types is wrapped in
 * UndeliverableException. The result goes to onErrorHandler if one is set; otherwise it is printed
 * and handed to the current thread's uncaught exception handler.
 */
package app.rxerrors;

import app.functions.ValueConsumer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class RxErrorHandler {
    public static volatile ValueConsumer<? super Throwable> onErrorHandler;

    // Errors of these types are delivered as they are; all others get wrapped.
    private static boolean isBug(Throwable error) {
        if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            return false;
        }
        return true;
    }

    public static void reportError(Throwable error) {
        // The handler is read once into a local, so if another thread swaps it mid-call, this call
        // still uses the one it read.
        ValueConsumer<? super Throwable> consumer = onErrorHandler;
        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!isBug(error)) {
            error = new UndeliverableException(error);
        }
        if (consumer != null) {
            try {
                consumer.accept(error);
                return;
            } catch (Throwable handlerError) {
                // If the handler itself throws, its error goes to the uncaught handler first.
                // Control then falls through, so the original error is printed and delivered as
                // well.
                handlerError.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
