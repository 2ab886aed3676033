package u4;

/** State of a background load: b_2 loading, a_2 failed (with the error), c done (with the value a). */
public abstract class d_2 {
    public static final class b_2 extends d_2 {
    }

    public static final class a_2 extends d_2 {
        public final Exception a;

        public a_2(Exception error) {
            this.a = error;
        }
    }

    public static final class c extends d_2 {
        public final Object a;

        public c(Object value) {
            this.a = value;
        }
    }
}
