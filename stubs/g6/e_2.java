// Stand-in for Glide DiskCacheStrategy: the strategy tokens a request can carry.
package g6;

public class e_2 {
    /** ALL: cache source data and decoded resources. */
    public static final e_2 a = new e_2("ALL");
    public static final e_2 b = new e_2("NONE");
    public final String name;

    private e_2(String name) {
        this.name = name;
    }
}
