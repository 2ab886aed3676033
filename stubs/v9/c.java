// Stand-in for AdMob AdRequest (and its Builder).
package v9;

public class c {
    public c(a_2 builder) {
    }

    public static class a_2 {
    }
}
