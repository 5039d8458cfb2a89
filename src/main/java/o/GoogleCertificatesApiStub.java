/*
 * Turns an IBinder into an IGoogleCertificatesApi.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStub implements IGoogleCertificatesApi {

    /**
     * Returns null for a null binder and the local object when queryLocalInterface finds one for
     * the descriptor. For any other binder it returns a GoogleCertificatesApiProxy that forwards
     * the calls.
     */
    public static IGoogleCertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return localInterface instanceof IGoogleCertificatesApi ? (IGoogleCertificatesApi) localInterface :
                new GoogleCertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
