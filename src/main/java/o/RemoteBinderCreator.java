package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a RemoteBinder from the binder its writeToParcel wrote; a null binder gives null.
 */
final class RemoteBinderCreator implements Parcelable.Creator<RemoteBinder> {
    @Override
    public RemoteBinder createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return binder != null ? new RemoteBinder(binder) : null;
    }

    @Override
    public RemoteBinder[] newArray(int size) {
        return new RemoteBinder[size];
    }
}
