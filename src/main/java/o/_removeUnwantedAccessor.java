/*
 * Declares a Binder interface that receives a Location update through one callback.
 */
package o;

import android.location.Location;
import android.os.IInterface;

public interface _removeUnwantedAccessor extends IInterface {
   void onLocationChanged(Location location);
}
