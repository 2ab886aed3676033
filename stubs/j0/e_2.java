// Stand-in for androidx core's Pools.SimplePool: a pool of at most maxSize instances.
package j0;

public class e_2 {
    private final Object[] pool;

    public e_2(int maxSize) {
        pool = new Object[maxSize];
    }
}
