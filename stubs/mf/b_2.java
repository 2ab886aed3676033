// Stand-in for Firebase inject Provider as the deferred handlers name it.
package mf;

public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
