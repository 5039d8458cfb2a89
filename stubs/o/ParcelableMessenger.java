// Stand-in for Google Play services' MessengerCompat (carried under this name): a parcelable messenger
// that sends messages to the handler behind its binder.
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Always a platform Messenger here; MessengerCompat uses its own binder interface before API 21
 * and equates instances by their binder.
 */
public class ParcelableMessenger implements Parcelable {
    public static final Parcelable.Creator<ParcelableMessenger> CREATOR = new Parcelable.Creator<ParcelableMessenger>() {
        @Override
        public ParcelableMessenger createFromParcel(Parcel parcel) {
            IBinder binder = parcel.readStrongBinder();
            return binder == null ? null : new ParcelableMessenger(binder);
        }

        @Override
        public ParcelableMessenger[] newArray(int size) {
            return new ParcelableMessenger[size];
        }
    };

    private final Messenger messenger;

    public ParcelableMessenger(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
