/*
 * Wraps a binder for the device orientation listener interface, passing that interface's
 * descriptor string to the shared proxy base.
 */
package app;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BaseBinderProxy implements DeviceOrientationListener {
    DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
