// Stand-in for ExoPlayer's handler wrapper: a sent message (a_2.b()) is kept in `sent`.
package s9;

import java.util.ArrayList;
import java.util.List;

public final class v {
    public final List<a_2> sent = new ArrayList<>();

    public a_2 c(int what, Object obj) { return new a_2(what, obj); }

    public a_2 b(int what, int arg1, int arg2) { return new a_2(what, null); }

    public final class a_2 {
        public final int what;
        public final Object obj;
        a_2(int what, Object obj) { this.what = what; this.obj = obj; }
        public void b() { sent.add(this); }
    }
}
