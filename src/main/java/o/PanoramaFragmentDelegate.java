/*
 * Mirrors the fragment lifecycle so a remote panorama fragment receives each lifecycle step the
 * host sees. Views, inflaters and activities cross the boundary wrapped in IObjectWrapper.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Binder interface for a Street View panorama fragment's lifecycle
 * (IStreetViewPanoramaFragmentDelegate); any call may throw RemoteException on transport failure.
 */
public interface PanoramaFragmentDelegate extends IInterface {
    /**
     * Takes the wrapped inflater and container and gives back the created view, also wrapped.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) throws RemoteException;

    void onCreate(Bundle state) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveState(Bundle state) throws RemoteException;

    void onInflate(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle state) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The panorama is delivered later through the callback rather than returned here.
     */
    void getPanoramaAsync(PanoramaReadyListener callback) throws RemoteException;
}
