package connection;

/** Handle of a live connection. */
public interface Connection {
}
