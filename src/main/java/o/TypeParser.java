/*
 * Binder proxy for parseType: sendRequest writes the package name, options bundle and callback
 * binder into a parcel from akV_ and passes it to akW_ to send.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TypeParser extends uncheckedSimpleType implements parseType {
    TypeParser(IBinder iBinder) {
        super(iBinder);
    }

    @Override // o.parseType
    public final void sendRequest(String packageName, Bundle opts, parseTypes callbacks) throws RemoteException {
        Parcel parcel = akV_();
        parcel.writeString(packageName);
        // The 1 marks a non-null Bundle ahead of its contents, and opts must not be null because
        // writeToParcel is called on it directly.
        parcel.writeInt(1);
        opts.writeToParcel(parcel, 0);
        // The cast requires callbacks to also be an IBinder, otherwise it throws
        // ClassCastException.
        parcel.writeStrongBinder((IBinder) callbacks);
        akW_(parcel);
    }
}
