// Stand-in for ExoPlayer's ExtractorsFactory.
package b8;

public interface k {
    h_2[] g();
}
