// Stand-in for ExoPlayer's DRM session manager and its (empty here) nested listener type.
package z7;

public interface e_2 {
    interface a_2 {}
}
