// Stand-in for ExoPlayer's ListenerSet: sends each event to every listener, then the iteration-finished event.
package s9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class j_2<T> {
    public interface a_2<T> { void b(T listener); }
    public interface b_2<T> { void j(T listener, f_2 flags); }

    public final List<T> a = new CopyOnWriteArrayList<>();
    private final b_2<? super T> finished;

    public j_2(b_2<? super T> iterationFinished) { finished = iterationFinished; }

    public void c(int eventFlag, a_2<T> event) {
        for (T listener : a) {
            event.b(listener);
            finished.j(listener, new f_2(eventFlag));
        }
    }
}
