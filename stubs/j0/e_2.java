// Stand-in for androidx core's Pools.SimplePool: only made (of at most maxSize instances), never drawn from here.
package j0;

public class e_2 {
    public e_2(int maxSize) {
    }
}
