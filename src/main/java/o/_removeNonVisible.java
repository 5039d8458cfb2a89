/*
 * Declares a Binder interface with two remote factories that return wrapped objects. One takes a
 * LatLng and a zoom level; the other takes LatLngBounds and an integer padding.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface _removeNonVisible extends IInterface {
   IObjectWrapper createFromLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

   IObjectWrapper createFromBounds(LatLngBounds bounds, int padding) throws RemoteException;
}
