// Stand-in for the receiving binder stub of Play services' tap-and-pay service callbacks (carried under
// the name o.collectDefaultFromBundle): a local binder for the callback interface o._emptyAnnotationMaps;
// a bundle answer is handed to onBundle. Incoming transactions are not decoded here (no Play services
// run), so the calls come only from this process.
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;

public abstract class collectDefaultFromBundle extends Binder implements _emptyAnnotationMaps {
    static final String DESCRIPTOR = "com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks";

    public collectDefaultFromBundle() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onBundleResult(Status status, Bundle bundle) {
        onBundle(status, bundle);
    }

    public abstract void onBundle(Status status, Bundle bundle);
}
