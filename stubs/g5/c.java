// Stand-in for a Material components listener interface whose nested a_2 declares nothing the dispatcher overrides.
package g5;

public interface c {
    interface a_2 { }
}
