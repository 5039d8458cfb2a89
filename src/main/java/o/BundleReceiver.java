package o;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface handed to the measurement service to get one bundle back (IBundleReceiver).
 */
public interface BundleReceiver extends IInterface {
    void onReceive(Bundle bundle);
}
