/*
 * Checks how RxErrorHandler.reportError delivers errors. An IOException goes to the handler
 * wrapped in UndeliverableException, an IllegalStateException goes as it is, and null becomes a
 * Throwable with a fixed message. When the handler itself throws, the thread's uncaught handler
 * gets that exception first and then the reported one.
 */
package app.rxerrors;

import static org.junit.Assert.*;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import java.io.IOException;
import java.util.*;
import org.junit.After;
import org.junit.Test;

public class RxErrorHandlerTest {
  List<Throwable> got = new ArrayList<>();

  @After
  public void reset() {
    // Both handlers outlive a single test, as a static field and a thread setting, so they are
    // cleared to keep tests independent.
    RxErrorHandler.onErrorHandler = null;
    Thread.currentThread().setUncaughtExceptionHandler(null);
  }

  @Test
  public void wrapsAllButBugsAndDelivers() {
    RxErrorHandler.onErrorHandler = got::add;
    IOException io = new IOException();
    IllegalStateException bug = new IllegalStateException();
    RxErrorHandler.reportError(io);
    RxErrorHandler.reportError(bug);
    RxErrorHandler.reportError(null);
    assertTrue(got.get(0) instanceof UndeliverableException && got.get(0).getCause() == io && got.get(1) == bug);
    assertTrue(got.get(2).getMessage().startsWith("onError called with a null Throwable."));
  }

  @Test
  public void failingHandlerGoesToUncaughtHandler() {
    RuntimeException fail = new RuntimeException();
    RxErrorHandler.onErrorHandler = e -> { throw fail; };
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> got.add(e));
    RxErrorHandler.reportError(new IllegalArgumentException());
    assertTrue(got.get(0) == fail && got.get(1) instanceof IllegalArgumentException);
  }
}
