/*
 * Adds a blocking read to Observable: blockingGet subscribes a ConnectionConsumer through
 * subscribeActual and returns the connection that consumer holds once that call returns.
 */
package observable;

import reactive.Observable;

import consumers.ConnectionConsumer;

import connection.Connection;

import app.functions.ValueConsumer;

public abstract class BaseObservable<T> extends Observable<T> {
    public final Connection blockingGet() {
        ConnectionConsumer observer = new ConnectionConsumer();
        subscribeActual(observer);
        return observer.connection;
    }

    public abstract void subscribeActual(ValueConsumer<? super Connection> observer);
}
