// Stand-in for an androidx core accessibility listener interface (nothing the dispatcher overrides).
package l0;

public interface d_2 {
}
