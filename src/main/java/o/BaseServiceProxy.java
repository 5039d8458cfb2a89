/*
 * Base Binder client proxy. obtainRequestParcel starts a request parcel stamped with the interface
 * token, and a subclass writes its arguments after that token. transactAndCheck then sends the
 * parcel synchronously, surfaces any remote exception and recycles both parcels.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy implements IInterface {

  private final IBinder binder;
  private final String descriptor;

  protected BaseServiceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = "com.google.android.gms.tapandpay.internal.ITapAndPayService";
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  protected final Parcel obtainRequestParcel() {
    Parcel result = Parcel.obtain();
    result.writeInterfaceToken(descriptor);
    return result;
  }

  protected final void transactAndCheck(int code, Parcel request) {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, request, reply, 0);
      // readException rethrows any exception the remote side wrote into the reply, so remote
      // failures reach the caller as exceptions.
      reply.readException();
    } catch (RemoteException cause) {
      // RemoteException is checked, and rethrow throws it unchanged without a throws clause. Its
      // RuntimeException return type exists only so this throw statement compiles.
      throw rethrow(cause);
    } finally {
      // Recycling in finally returns both parcels to the pool even on failure, so the caller must
      // not touch request after this call.
      request.recycle();
      reply.recycle();
    }
  }

  /** Rethrows the given exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
