package extensions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Where background work runs: io is a pool for blocking reads (files, media store, network). */
public final class CoroutineDispatchers {
    public static Executor io = Executors.newCachedThreadPool();
}
