// Stand-in for Play services' conversion of a failed binder call into a Status, under the name the
// app carried it as: the status says a remote exception happened, and which one.
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class RemoteErrors {
    private RemoteErrors() {
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
