// Stand-in for Firebase Deferred: its handler, called once the provider is available.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> { void handle(Provider<T> provider); }
}
