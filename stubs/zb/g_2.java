// Stand-in for Play services Task: a result or an exception, with continuations and listeners run when it completes.
package zb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class g_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public final synchronized boolean q() {
        return complete && exception == null;
    }

    public final synchronized T m() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Failure throws a plain RuntimeException here, while Play services throws its
        // RuntimeExecutionException subclass.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public final synchronized Exception l() {
        return exception;
    }

    final boolean finish(T value, Exception error) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable r = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    /** continueWithTask */
    public final <R> g_2<R> k(Executor executor, a_2<? super T, g_2<R>> continuation) {
        g_2<R> next = new g_2<>();
        whenDone(executor, () -> {
            try {
                @SuppressWarnings("unchecked") g_2<R> inner = (g_2<R>) ((a_2) continuation).j(this);
                inner.whenDone(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    /** onSuccessTask on the calling thread */
    public final <R> g_2<R> s(f_2<? super T, R> continuation) {
        return r(Runnable::run, continuation);
    }

    /** onSuccessTask */
    @SuppressWarnings("unchecked")
    public final <R> g_2<R> r(Executor executor, f_2<? super T, R> continuation) {
        return k(executor, task -> {
            if (!task.q()) {
                g_2<R> failed = new g_2<>();
                failed.finish(null, task.l());
                return failed;
            }
            return ((f_2<T, R>) continuation).a((T) task.m());
        });
    }

    @SuppressWarnings("unchecked")
    /** addOnCompleteListener scoped to an activity: the listener runs on the main thread. */
    public final g_2<T> b(Activity activity, c<? super T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // A listener is skipped here only if the activity is destroyed when it runs, while Play
        // services removes it once the activity stops.
        whenDone(main::post, () -> {
            if (!activity.isDestroyed()) listener.f((g_2) this);
        });
        return this;
    }
}
