// Stand-in for Glide DiskCacheStrategy: the ALL token a request carries.
package g6;

public class e_2 {
    /** ALL: cache source data and decoded resources. */
    public static final e_2 a = new e_2();
}
