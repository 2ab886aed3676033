// Stand-in for Play services Tasks: tasks from a callable or a value.
package zb;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2 {
    public static <T> g_2<T> c(Executor executor, Callable<T> callable) {
        g_2<T> task = new g_2<>();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public static <T> g_2<T> e(T value) {
        g_2<T> task = new g_2<>();
        task.finish(value, null);
        return task;
    }
}
