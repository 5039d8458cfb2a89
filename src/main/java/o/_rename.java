/*
 * Receives fused-location provider callbacks over Binder. Code 1 goes to onResult with an
 * unmarshalled _findFromOrdered, code 2 goes to onCancel, and any other code is reported as
 * unhandled.
 */
package o;

import android.os.Parcel;

public abstract class _rename extends BinderStub implements findSize {
   public _rename() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   @Override
   protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      boolean handled = true;
      switch(code) {
      case 1:
         this.onResult((_findFromOrdered)ParcelUtils.readParcelableFrom(data, _findFromOrdered.CREATOR));
         break;
      case 2:
         this.onCancel();
         break;
      default:
         handled = false;
      }

      return handled;
   }
}
