// Stand-in for a keyboard-visibility listener: i(open) when the soft keyboard opens or closes.
package wk;

public interface b_2 {
    void i(boolean open);
}
