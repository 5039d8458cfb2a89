// Stand-in for Play services' API-call helper (carried under the name o._resolvedObjectIdProperty): turns a
// remote failure into a status (code 19, remote exception) carrying the exception's name and message.
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class _resolvedObjectIdProperty {
    private _resolvedObjectIdProperty() {
    }

    static Status access$1900(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
