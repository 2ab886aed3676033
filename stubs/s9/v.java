// Stand-in for ExoPlayer's handler wrapper: a sent message (a_2.b()) is kept in `sent`.
package s9;

import java.util.ArrayList;
import java.util.List;

public final class v {
    public final List<a_2> sent = new ArrayList<>();

    public a_2 c(int what, Object obj) { return new a_2(what, 0, 0, obj); }

    public a_2 b(int what, int arg1, int arg2) { return new a_2(what, arg1, arg2, null); }

    public final class a_2 {
        public final int what, arg1, arg2;
        public final Object obj;
        a_2(int what, int arg1, int arg2, Object obj) { this.what = what; this.arg1 = arg1; this.arg2 = arg2; this.obj = obj; }
        public void b() { sent.add(this); }
    }
}
