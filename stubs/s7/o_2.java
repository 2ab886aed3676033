// Stand-in for a merged Firebase lambda used as the "campaign is impressed" predicate (S).
package s7;

public class o_2 {
    public static final o_2 S = new o_2();
}
