// Stand-in for FirebaseRemoteConfigSettings (fetch timeout and minimum fetch interval, in seconds).
package vf;

public class b_2 {
    public final long a;
    public final long b;

    public b_2(a_2 builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class a_2 {
        public long a = 60L;
        public long b = 43200L;
    }
}
