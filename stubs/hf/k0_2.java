// Stand-in for a Firebase deferred-component holder: keeps the instance its provider hands over (a).
package hf;

public class k0_2 {
    public volatile Object a;
}
