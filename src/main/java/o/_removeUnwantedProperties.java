/*
 * Serves as the receiving side of the location-listener Binder interface. A transaction with code
 * 1 is unmarshalled into a Location and passed to onLocationChanged, which subclasses implement;
 * other codes are reported as unhandled.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class _removeUnwantedProperties extends BinderStub implements _removeUnwantedAccessor {
   public _removeUnwantedProperties() {
      super("com.google.android.gms.location.ILocationListener");
   }

   public static _removeUnwantedAccessor asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
      _removeUnwantedAccessor listener;
      // A binder in the same process returns its local implementation directly; otherwise calls go
      // through a _doAddInjectable proxy around the binder.
      if(local instanceof _removeUnwantedAccessor) {
         listener = (_removeUnwantedAccessor)local;
      } else {
         listener = new _doAddInjectable(binder);
      }

      return listener;
   }

   @Override
   protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      if(code == 1) {
         this.onLocationChanged((Location)ParcelUtils.readParcelableFrom(data, Location.CREATOR));
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
