/*
 * Declares a binder interface through which a host forwards map lifecycle events and saved-state
 * bundles to a remote implementation, with every call able to throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapLifecycleDelegate extends IInterface
{

    /**
     * The map is handed over later through the listener, not as a return value.
     */
    public abstract void getMapAsync(MapReadyCallback listener) throws RemoteException;

    /**
     * Views and layout objects cross the boundary as IObjectWrapper handles, and the created view
     * comes back wrapped the same way.
     */
    public abstract IObjectWrapper onMapCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) throws RemoteException;

    public abstract void onMapClear() throws RemoteException;

    public abstract void onMapCreate(Bundle state) throws RemoteException;

    public abstract void onMapDestroy() throws RemoteException;

    /**
     * The options argument may be null.
     */
    public abstract void onMapInflate(IObjectWrapper activity, @Nullable GoogleMapOptions options, Bundle state) throws RemoteException;

    public abstract void onMapLowMemory() throws RemoteException;

    public abstract void onMapPause() throws RemoteException;

    public abstract void onMapResume() throws RemoteException;

    public abstract void onMapSaveState(Bundle state) throws RemoteException;

    public abstract void onMapStart() throws RemoteException;

    public abstract void onMapStop() throws RemoteException;
}
