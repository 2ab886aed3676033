// Stand-in for ExoPlayer's handler wrapper: messages are made and sent (a_2.b()); nothing handles them here.
package s9;

public final class v {
    public a_2 c(int what, Object obj) { return new a_2(); }

    public a_2 b(int what, int arg1, int arg2) { return new a_2(); }

    public static final class a_2 {
        public void b() { }
    }
}
