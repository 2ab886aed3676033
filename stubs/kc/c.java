// Stand-in for material DynamicColorsOptions and its builder (c_2).
package kc;

public class c {
    public static class c_2 { }

    public c(c_2 builder) { }
}
