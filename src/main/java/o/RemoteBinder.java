/*
 * Parcelable handle to a remote binder that prefers a Messenger and falls back to a
 * BinderMessenger when no Messenger is set. getBinder, send and writeToParcel each check the
 * messenger first. Equality and hashing compare the underlying binders, so two handles to the same
 * binder are equal.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteBinder implements Parcelable
{
    public static final Parcelable.Creator<RemoteBinder> CREATOR;
    Messenger messenger;
    BinderMessenger fallback;
    
    static {
        // Creator used by Parcel to rebuild instances when reading them back.
        CREATOR = new RemoteBinderCreator();
    }
    
    public RemoteBinder(final IBinder binder) {
        // Wraps the binder in a Messenger, so instances built here never use the fallback.
        this.messenger = new Messenger(binder);
    }
    
    public final IBinder getBinder() {
        final Messenger messenger = this.messenger;
        if (messenger != null) {
            return messenger.getBinder();
        }
        return this.fallback.asBinder();
    }
    
    public final void send(final Message message) throws RemoteException {
        final Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(message);
            return;
        }
        this.fallback.send(message);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        try {
            // An argument that is not a RemoteBinder makes the cast throw, and that is reported as
            // not equal.
            return this.getBinder().equals(((RemoteBinder)o).getBinder());
        }
        catch (ClassCastException ex) {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.getBinder().hashCode();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final Messenger messenger = this.messenger;
        if (messenger != null) {
            // Only the binder is written, as a strong reference; no other field is parcelled.
            parcel.writeStrongBinder(messenger.getBinder());
        }
        else {
            parcel.writeStrongBinder(this.fallback.asBinder());
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
}
