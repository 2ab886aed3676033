// Stand-in for RxJava 2 SingleJust of the false fallback (takes no value).
package xi;

public class c {
}
