// Stand-in for Firebase Deferred: its handler (a_3), called once the provider is available.
package mf;

public interface a_2<T> {
    interface a_3<T> { void m(b_2<T> provider); }
}
