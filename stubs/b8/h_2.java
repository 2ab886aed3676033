// Stand-in for ExoPlayer's Extractor (type only).
package b8;

public interface h_2 {
}
