package app;

import android.os.IInterface;

/** Stand-in for Google Play services' device orientation listener interface (location): a remote interface. */
public interface DeviceOrientationListener extends IInterface {
}
