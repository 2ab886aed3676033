// Stand-in for the player engine's track group: the number of tracks in it.
package headers;

public class Header {
    public final int length;

    public Header(int length) { this.length = length; }
}
