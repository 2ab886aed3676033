/*
 * A single test on any object: apply returns true when the value passes.
 */
package predicates;

public interface Predicate {
    boolean apply(Object value);
}
