// Stand-in for Google Play services' maps bitmap-descriptor factory delegate (the map engine's side
// of BitmapDescriptorFactory), under the name the app carried it as. No map engine runs here, so
// nothing provides one: app.IconFactory fails plainly ("not initialized") while none is set.
package app;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IconFactoryDelegate {
    IObjectWrapper createFromId(int resourceId) throws RemoteException;

    IObjectWrapper createFromBitmap(Bitmap bitmap) throws RemoteException;
}
