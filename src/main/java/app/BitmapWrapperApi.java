/*
 * Binder interface that hands out IObjectWrapper handles, one looked up by an int and one made
 * from a Bitmap.
 */
package app;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapWrapperApi extends IInterface {
    IObjectWrapper getWrapper(int i) throws RemoteException;

    IObjectWrapper wrapBitmap(Bitmap bitmap) throws RemoteException;
}
