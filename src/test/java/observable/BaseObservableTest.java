/*
 * Checks that blockingGet returns the Connection that subscribeActual passes to its consumer, and
 * null when subscribeActual passes nothing.
 */
package observable;

import static org.junit.Assert.*;

import app.functions.ValueConsumer;
import connection.Connection;
import org.junit.Test;

public class BaseObservableTest {
  @Test
  public void blockingGetReturnsTheConnectionGiven() {
    Connection c = new Connection() {};
    assertSame(c, new BaseObservable<Object>() {
      public void subscribeActual(ValueConsumer<? super Connection> o) { o.accept(c); }
    }.blockingGet());
    assertNull(new BaseObservable<Object>() {
      public void subscribeActual(ValueConsumer<? super Connection> o) { }
    }.blockingGet());
  }
}
