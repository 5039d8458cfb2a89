/*
 * Builds BitmapDescriptors through a static delegate that must be assigned before either method is
 * called. Each method asks the delegate for a wrapped object and wraps that in a BitmapDescriptor.
 * A missing delegate or a null bitmap raises NullPointerException. A RemoteException from the
 * delegate is rethrown unchecked as RemoteCallException.
 */
package app;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class IconFactory {
    public static IconFactoryDelegate delegate;

    public static BitmapDescriptor fromId(int i) {
        try {
            // The delegate is read once into a local so the null check and the call use the same
            // reference.
            IconFactoryDelegate delegate = IconFactory.delegate;
            if (delegate == null) {
                throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
            }
            IObjectWrapper wrapper = delegate.createFromId(i);
            return new BitmapDescriptor(wrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                IconFactoryDelegate delegate = IconFactory.delegate;
                if (delegate == null) {
                    throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
                }
                IObjectWrapper wrapper = delegate.createFromBitmap(bitmap);
                return new BitmapDescriptor(wrapper);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
        throw new NullPointerException("image must not be null");
    }
}
