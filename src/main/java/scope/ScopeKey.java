package scope;

/** Identifies one DI scope (no state of its own). */
public final class ScopeKey {
}
