/*
 * A ValueConsumer that stores the Connection passed to accept in a public field, replacing any
 * earlier one.
 */
package consumers;

import app.functions.ValueConsumer;
import connection.Connection;

/** Keeps the connection it is given. */
public final class ConnectionConsumer implements ValueConsumer<Connection> {
    public Connection connection;

    @Override
    public void accept(Connection connection) {
        this.connection = connection;
    }
}
