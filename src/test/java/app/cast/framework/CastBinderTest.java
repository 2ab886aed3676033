/*
 * Drives the cast framework's Binder stubs through BinderProxyBase, and checks what each
 * transaction code does to a shared CastSession and what it writes back. call() builds a request
 * parcel from mixed arguments, in order, and unwrap() turns a returned strong binder back into the
 * object it holds. The first three tests go from client to stub. The last goes the other way:
 * anonymous BinderStub subclasses play the remote side and record the codes and ints that the
 * client proxies send.
 */
package app.cast.framework;

import static org.junit.Assert.*;

import android.os.*;
import apiclient.ApiClientBase;
import app.cast.BinderProxyBase;
import app.ixtatra.player.service.JoinApplicationCall;
import castbinder.*;
import com.google.android.gms.cast.LaunchOptions;
import controllerlisteners.ControllerListener;
import java.util.*;
import launchcalls.LaunchCall;
import objectwrapper.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The Binder stubs and the client proxies. */
@RunWith(RobolectricTestRunner.class)
public class CastBinderTest {
  /**
   * Descriptor prefix; each proxy appends an interface name, and the stub compares the result
   * against its own.
   */
  static final String PREFIX = "com.google.android.gms.cast.framework.";
  /**
   * One session shared by every test method; the stubs read and change its fields directly.
   */
  CastSession session = new CastSession(RuntimeEnvironment.getApplication(), "category", "s1", null, null, null);

  /**
   * Each argument is written by its runtime type, and the order of arguments is the order the stub
   * reads them.
   */
  static Parcel call(BinderProxyBase proxy, Object... args) {
    Parcel data = proxy.obtainRequestParcel();
    for (Object arg : args) {
      // Checks run in this order: Integer, then Parcelable as a typed object, then IBinder or null
      // as a strong binder, then a cast to String. Any other type therefore fails with
      // ClassCastException.
      if (arg instanceof Integer) data.writeInt((Integer) arg);
      else if (arg instanceof Parcelable) ParcelHelper.writeTypedObject(data, (Parcelable) arg);
      else if (arg instanceof IBinder || arg == null) data.writeStrongBinder((IBinder) arg);
      else data.writeString((String) arg);
    }
    return data;
  }

  /**
   * Replies that return an object carry it as a strong binder wrapping an ObjectHolder; this reads
   * the binder and unwraps the held value.
   */
  static Object unwrap(Parcel reply) {
    return ObjectHolder.unwrap(WrappedObject.Stub.asInterface(reply.readStrongBinder()));
  }

  @Test
  public void sessionProxyStubDrivesTheSession() throws Exception {
    SessionProxyCallbackImpl stub = new SessionProxyCallbackImpl(session);
    // The proxy's descriptor matches the stub's, so transactions pass the interface check.
    BinderProxyBase proxy = new BinderProxyBase(stub, PREFIX + "ISessionProxy", 0);
    Bundle route = new Bundle();
    route.putString("route", "r1");
    // Code 2 takes a Bundle and stores it as the session's route info.
    proxy.transactAndReadExceptionReturnVoid(2, call(proxy, route));
    assertEquals("r1", session.routeInfo.getString("route"));
    session.mediaClient.remainingTimeMillis = 4200;
    // Code 5 replies with the media client's remaining time as a long.
    assertEquals(4200, proxy.transactForResult(5, call(proxy)).readLong());
    // Code 6 replies with an int constant; the listener and the controller below return the same
    // value.
    assertEquals(12451000, proxy.transactForResult(6, call(proxy)).readInt());
    // Code 1 returns the stub's target wrapped as a binder, here the session itself.
    assertSame(session, unwrap(proxy.transactForResult(1, call(proxy))));
    // Code 4 with int 2 leaves the session with no cast client.
    proxy.transactAndReadExceptionReturnVoid(4, call(proxy, 2));
    assertNull(session.castClient);

    // errors: leftover data, a wrong interface token, an unknown code
    assertThrows(BadParcelableException.class, () -> proxy.transactAndReadExceptionReturnVoid(3, call(proxy, new Bundle(), 5)));
    // The rejected code 3 call changes nothing on the session.
    assertNull(session.castClient);
    // Same stub, but the token "ISession" differs from "ISessionProxy", so the call is refused
    // with a SecurityException.
    BinderProxyBase wrong = new BinderProxyBase(stub, PREFIX + "ISession", 0);
    assertTrue(assertThrows(SecurityException.class, () -> wrong.transactAndReadExceptionReturnVoid(2, call(wrong, route)))
        .getMessage().contains("Binder invocation to an incorrect interface"));
    // An unknown code makes transact return false instead of throwing.
    assertFalse(stub.transact(42, call(proxy), Parcel.obtain(), 0));
  }

  @Test
  public void sessionManagerListenerForwardsCastSessionsOnly() {
    List<String> events = new ArrayList<>();
    // A dynamic proxy records each callback name, plus its second argument when there is one.
    SessionManagerListenerCallback listener = (SessionManagerListenerCallback) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {SessionManagerListenerCallback.class},
        (p, method, args) -> {
          // substring(9) removes the 9-character "onSession" prefix, so "onSessionStarted" with
          // "id1" becomes "Started id1".
          events.add(method.getName().substring(9) + (args.length > 1 ? " " + args[1] : ""));
          return null;
        });
    BinderProxyBase proxy = new BinderProxyBase(new SessionManagerListenerImpl(listener), PREFIX + "ISessionManagerListener", 0);
    // Indexed by code minus 2: code 2 sends only the session, code 3 adds "id1", and so on up to
    // code 10 with 2. A null entry means no extra argument.
    Object[] args = {null, "id1", 15, null, 0, "id2", 1, 7, 2};
    for (int code = 2; code <= 10; code++) {
      // The session goes first as an ObjectHolder; the extra value, if any, follows.
      Parcel data = args[code - 2] == null ? call(proxy, new ObjectHolder<>(session)) : call(proxy, new ObjectHolder<>(session), args[code - 2]);
      proxy.transactAndReadExceptionReturnVoid(code, data);
    }
    // Code 8 sends int 1 and arrives as boolean true, so the int is read as a flag there.
    assertEquals("[Starting, Started id1, StartFailed 15, Ending, Ended 0, Resuming id2, Resumed true, "
        + "ResumeFailed 7, Suspended 2]", events.toString());
    // A null binder where the session is expected is dropped, so the event count stays at nine.
    proxy.transactAndReadExceptionReturnVoid(2, call(proxy, (Object) null)); // no session: dropped
    assertEquals(9, events.size());
    // A holder with a non-session value fails on the cast, and nothing is recorded.
    assertThrows(ClassCastException.class, () -> proxy.transactAndReadExceptionReturnVoid(2, call(proxy, new ObjectHolder<>("text"))));
    assertEquals(12451000, proxy.transactForResult(11, call(proxy)).readInt());
    assertSame(listener, unwrap(proxy.transactForResult(1, call(proxy))));
  }

  @Test
  public void connectionControllerSchedulesCallsOnlyWhenConnected() {
    CastConnectionControllerImpl controller = new CastConnectionControllerImpl(session);
    BinderProxyBase proxy = new BinderProxyBase(controller, PREFIX + "ICastConnectionController", 0);
    // Code 4 stores its int as the session's reason, even before the session has started.
    proxy.transactAndReadExceptionReturnVoid(4, call(proxy, 2055));
    assertEquals(2055, session.reason);
    // Starting the session creates the cast client whose queues are checked below.
    session.start(null);
    ApiClientBase client = session.castClient;
    proxy.transactAndReadExceptionReturnVoid(2, call(proxy, "APP", new LaunchOptions(true)));
    // Launch requests are scheduled only while the client is connected, and this one is not yet.
    assertTrue(client.scheduled.isEmpty()); // no device connected

    session.castClient.connected = true;
    // Codes 2, 1 and 3 are launch, join with a session id, and a call taking only the session id.
    proxy.transactAndReadExceptionReturnVoid(2, call(proxy, "APP", new LaunchOptions(true)));
    proxy.transactAndReadExceptionReturnVoid(1, call(proxy, "APP", "s-9"));
    proxy.transactAndReadExceptionReturnVoid(3, call(proxy, "s-9"));
    // Launch and join go to the scheduled queue in call order; code 3 goes straight to sentCalls.
    ApiClientBase.Pending launch = client.scheduled.get(0), join = client.scheduled.get(1);
    assertEquals(Arrays.asList(8406, 8407, 8409), Arrays.asList(launch.call.methodKey, join.call.methodKey,
        client.sentCalls.get(0).methodKey));
    LaunchCall launchCall = (LaunchCall) launch.call.execute;
    assertEquals("APP", launchCall.applicationId);
    assertTrue(launchCall.options.relaunchIfRunning);
    // The launch's listener points back to the controller that scheduled it.
    assertSame(controller, ((ControllerListener) launch.listeners.get(0)).controller);
    assertEquals("s-9", ((JoinApplicationCall) join.call.execute).sessionId);
    assertEquals(3, ((androidx.appcompat.app.s_2) join.listeners.get(0)).kind);
    // Code 5 on the controller returns the same int constant as the other stubs.
    assertEquals(12451000, proxy.transactForResult(5, call(proxy)).readInt());
  }

  @Test
  public void clientProxiesReachRemoteStubs() {
    List<String> remote = new ArrayList<>();
    Binder token = new Binder();
    // A fake remote session manager: code 7 replies with the wrapped session, and any other code
    // records two ints read from the request.
    BinderStub sessionManager = new BinderStub(PREFIX + "ISessionManager", 0) {
      @Override
      public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        if (code == 7) ParcelHelper.writeStrongInterface(reply, new ObjectHolder<>(session));
        else remote.add(code + ":" + data.readInt() + "," + data.readInt());
        return true;
      }
    };
    // A fake remote context: code 3 records whether the listener binder is the test's token, and
    // code 5 replies with the session manager binder. All other codes reply with null.
    BinderStub castContext = new BinderStub(PREFIX + "ICastContext", 0) {
      @Override
      public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        if (code == 3) remote.add("listener " + (data.readStrongBinder() == token));
        reply.writeStrongBinder(code == 5 ? sessionManager : null);
        return true;
      }
    };
    CastContextProxy context = new CastContextProxy(castContext);
    SessionManager manager = context.getSessionManager();
    // The returned binder is a plain BinderStub, not a local SessionManager, so a client proxy
    // wraps it.
    assertTrue(manager instanceof SessionManagerProxy); // the binder is no local SessionManager
    // The remote side sees this as code 6 with ints 1 and 1.
    manager.setStandby(true);
    assertSame(session, ObjectHolder.unwrap(manager.getCurrentSessionWrapper()));
    // A null binder reply gives a null discovery manager.
    assertNull(context.getDiscoveryManager());
    // The listener supplies the token binder, so the remote side records "listener true".
    context.addStateListener(() -> token);
    assertEquals("[6:1,1, listener true]", remote.toString());

    // This fake writes no reply header and records each code with one int.
    Session remoteSession = new SessionProxy(new BinderStub(PREFIX + "ISession", 0) {
      @Override
      public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        remote.add(code + ":" + data.readInt());
        return true;
      }
    });
    remoteSession.setLaunchMode(3);
    remoteSession.setPlaybackCommand(7);
    remoteSession.setVolume(5);
    // subList skips the two earlier entries, leaving launch mode as code 15, playback command as
    // 12 and volume as 13.
    assertEquals("[15:3, 12:7, 13:5]", remote.subList(2, 5).toString());
  }
}
