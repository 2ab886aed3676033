/*
 * Client-side binder proxy that packs requests into Parcels and sends them through the wrapped
 * IBinder. A call starts with obtainRequestParcel, which writes the interface token. The caller
 * then appends its arguments and hands the Parcel to transactForResult,
 * transactAndReadExceptionReturnVoid or transactOneway, and each of these recycles that request
 * Parcel. Checked exceptions from transact, such as RemoteException, pass through sneakyThrow
 * unchanged.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxyBase implements IInterface {

  public final IBinder binder;
  public final String descriptor;
  public final int variant;

  public BinderProxyBase(IBinder binder, String descriptor, int variant) {
    this.variant = variant;
    this.binder = binder;
    this.descriptor = descriptor;
  }
  /**
   * The token goes in first so the receiving side can check the descriptor before it reads any
   * arguments.
   */
  public final Parcel obtainRequestParcel() {
    switch (variant) {
      default: {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
      }
      case 0: {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
      }
    }
  }

  /**
   * Synchronous call with flag 0. On success the reply is returned still holding the result, so
   * the caller must read it and then recycle it. If readException rethrows a remote
   * RuntimeException, the reply is recycled here before the exception is rethrown.
   */
  public final Parcel transactForResult(int code, Parcel data) {
    try {
      switch (variant) {
        default: {
          Parcel parcel = Parcel.obtain();
          try {

            this.binder.transact(code, data, parcel, 0);
            parcel.readException();
            return parcel;
          } catch (RuntimeException e) {
            parcel.recycle();
            throw e;
          } finally {
            data.recycle();
          }
        }
        case 0: {
          Parcel parcel = Parcel.obtain();
          try {

            this.binder.transact(code, data, parcel, 0);
            parcel.readException();
            return parcel;
          } catch (RuntimeException e) {
            parcel.recycle();
            throw e;
          } finally {
            data.recycle();
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder() {
    switch (variant) {
      default:
        return binder;
      case 0:
        return binder;
    }
  }

  /**
   * Works like transactForResult but keeps no result: the reply is only checked for a remote
   * exception, then recycled together with the request.
   */
  public final void transactAndReadExceptionReturnVoid(int code, Parcel data) {
    try {
      switch (variant) {
        default: {
          Parcel parcel = Parcel.obtain();
          try {
            this.binder.transact(code, data, parcel, 0);
            parcel.readException();
          } finally {
            data.recycle();
            parcel.recycle();
          }
          return;
        }
        case 0: {
          Parcel parcel = Parcel.obtain();
          try {
            this.binder.transact(code, data, parcel, 0);
            parcel.readException();
          } finally {
            data.recycle();
            parcel.recycle();
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and passes no reply Parcel; no remote
   * exception can be read back.
   */
  public final void transactOneway(int code, Parcel data) {
    try {
      try {
        this.binder.transact(code, data, null, 1);
      } finally {
        data.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as RemoteException) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
    // return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
