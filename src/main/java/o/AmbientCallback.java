package o;

import android.os.IInterface;

/**
 * Binder interface a map fragment is given when it enters ambient (low power) mode
 * (IOnAmbientCallback).
 */
public interface AmbientCallback extends IInterface {
}
