/*
 * Checks that Logger passes only messages at or above its level to print, and that logLazy calls
 * its supplier only for such levels. SilentLogger reports even ERROR as disabled and never calls
 * the supplier.
 */
package logger;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.koin.core.logger.Level;

public class LoggerTest {
  @Test
  public void printsAtOrAboveItsLevel() {
    List<String> out = new ArrayList<>();
    Logger log = new Logger(Level.INFO) {
      public void print(Level level, String msg) { out.add(level + " " + msg); }
    };
    log.debug("d");
    log.info("i");
    log.log(Level.ERROR, "e");
    // This supplier throws, so the test fails if a DEBUG message is built under an INFO level.
    log.logLazy(Level.DEBUG, () -> { throw new AssertionError(); });
    log.logLazy(Level.WARNING, () -> "w");
    assertEquals(List.of("INFO i", "ERROR e", "WARNING w"), out);
    SilentLogger silent = new SilentLogger();
    assertFalse(silent.isEnabled(Level.ERROR));
    silent.logLazy(Level.ERROR, () -> { throw new AssertionError(); });
  }
}
