// Stand-in for the Maps SDK's creator lookup: the remote creator lives in the Play services package,
// so without usable Play services there is none (ServicesUnavailableException). Creator.read makes a
// map fragment delegate for a wrapped activity.
package o;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapsCreatorProvider {
    private MapsCreatorProvider() {
    }

    public interface Creator {
        MapLifecycleDelegate read(IObjectWrapper activity) throws RemoteException;
    }

    public static Creator getCreator(Context context, Object preferredRenderer) throws ServicesUnavailableException {
        int status = GoogleApiAvailability.getInstance().RemoteActionCompatParcelizer(context);
        if (status != GoogleApiAvailability.SUCCESS) {
            throw new ServicesUnavailableException(status);
        }
        // No remote creator can be loaded on this host even when availability is reported.
        throw new ServicesUnavailableException(GoogleApiAvailability.SERVICE_MISSING);
    }
}
