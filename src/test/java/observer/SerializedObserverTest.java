/*
 * Tests SerializedObserver, which delivers calls to a downstream Observer one at a time. A call
 * made while another is being delivered is queued and run by the delivering thread once that call
 * returns. A second onSubscribe is disposed and reported, and a null onNext ends the stream with
 * one NullPointerException. Later terminal calls are dropped and a late onError goes to
 * RxErrorHandler, while dispose also disposes the upstream.
 */
package observer;

import static org.junit.Assert.*;

import app.rxerrors.RxErrorHandler;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.*;
import org.junit.After;
import org.junit.Test;

public class SerializedObserverTest {
  List<Object> got = new ArrayList<>();
  Disposable up = Disposable.empty();
  // On 1 the downstream emits 2 and completes through the serializer, as another thread would while it emits.
  SerializedObserver<Integer> so = new SerializedObserver<>(new Observer<Integer>() {
    public void onSubscribe(Disposable d) { got.add("sub"); }
    public void onNext(Integer v) {
      got.add(v);
      if (v == 1) { so.onNext(2); so.onComplete(); got.add("back"); }
    }
    public void onError(Throwable e) { got.add(e.getClass().getSimpleName()); }
    public void onComplete() { got.add("done"); }
  });

  @After
  public void reset() {
    // Both error handlers are static, so they are cleared after each test.
    RxErrorHandler.onErrorHandler = null;
    RxJavaPlugins.reset();
  }

  @Test
  public void emittingThreadDrainsQueuedCalls() {
    so.onSubscribe(up);
    Disposable second = Disposable.empty();
    RxJavaPlugins.setErrorHandler(got::add);
    so.onSubscribe(second);
    so.onNext(1);
    // Index 1 holds the error reported for the second onSubscribe; removing it leaves the delivery
    // order to compare.
    assertTrue(second.isDisposed() && got.remove(1).toString().contains("Disposable already set!"));
    // "back" comes before 2 and "done", so the nested calls were queued until onNext(1) had
    // returned.
    assertEquals(List.of("sub", 1, "back", 2, "done"), got);
  }

  @Test
  public void nullValueEndsWithOneErrorAndLateErrorsAreReported() {
    so.onSubscribe(up);
    RxErrorHandler.onErrorHandler = got::add;
    so.onNext(null);
    // After the null error, this onNext and onComplete are dropped, and the late onError reaches
    // RxErrorHandler instead of the downstream.
    so.onNext(3);
    so.onComplete();
    Exception late = new IllegalStateException();
    so.onError(late);
    assertEquals(List.of("sub", "NullPointerException", late), got);
    assertTrue(so.isDisposed());
  }

  @Test
  public void disposeEndsTheStream() {
    so.onSubscribe(up);
    so.dispose();
    so.onNext(1);
    // Only "sub" is recorded: after dispose, onNext is ignored and the upstream is disposed too.
    assertTrue(up.isDisposed() && so.isDisposed() && got.equals(List.of("sub")));
  }
}
