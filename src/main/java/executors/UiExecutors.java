package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors for the UI: MAIN runs at once on the main thread, or posts there from other threads. */
public final class UiExecutors {
    public static final Executor MAIN = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else new Handler(Looper.getMainLooper()).post(command);
    };
}
