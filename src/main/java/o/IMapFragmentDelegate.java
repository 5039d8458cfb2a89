/*
 * Binder contract for a map fragment on the far side of an IPC boundary: the host forwards each
 * fragment callback across it. Views, inflaters and activities travel as IObjectWrapper, and saved
 * state travels in Bundles.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder interface for a map fragment's lifecycle (IMapFragmentDelegate); any call may throw
 * RemoteException on transport failure.
 */
public interface IMapFragmentDelegate extends IInterface {
    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onMapCreate(Bundle state) throws RemoteException;

    /**
     * The map's view comes back wrapped in IObjectWrapper, as its inflater and container arguments
     * go in.
     */
    IObjectWrapper onMapCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) throws RemoteException;

    /**
     * Takes the options the map was inflated with, alongside the wrapped activity.
     */
    void onMapInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle state) throws RemoteException;

    void onMapSaveState(Bundle state) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onEnterAmbient(AmbientCallback callback) throws RemoteException;
}
