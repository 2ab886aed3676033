// Stand-in for the player engine's event batch: its size.
package batching;

public class Batch {
    public final int size;

    public Batch(int size) { this.size = size; }
}
