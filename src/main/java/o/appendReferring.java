/*
 * Binder proxy for the measurement IStringProvider interface; it adds no calls of its own.
 */
package o;

import android.os.IBinder;

public final class appendReferring extends RemoteBinderProxy implements readIdProperty {
    appendReferring(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
