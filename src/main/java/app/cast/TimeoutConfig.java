/*
 * Process-wide timeout of 6000 ms that any code may read or reassign.
 */
package app.cast;

public final class TimeoutConfig {
    public static long timeoutMillis = 6000L;
}
