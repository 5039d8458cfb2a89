/*
 * Declares a binder interface through which a host forwards Street View panorama lifecycle events
 * and saved-state bundles to a remote implementation, with every call able to throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface StreetViewLifecycleDelegate extends IInterface
{

    /**
     * The panorama is delivered later through the listener, not as a return value.
     */
    public abstract void getStreetViewPanoramaAsync(PanoramaReadyListener listener) throws RemoteException;

    /**
     * Views and layout objects cross the boundary as IObjectWrapper handles, and the created view
     * comes back wrapped the same way.
     */
    public abstract IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) throws RemoteException;

    public abstract void onClear() throws RemoteException;

    public abstract void onCreate(Bundle state) throws RemoteException;

    public abstract void onDestroy() throws RemoteException;

    /**
     * Both the options and the state bundle may be null.
     */
    public abstract void onInflate(IObjectWrapper activity, @Nullable StreetViewPanoramaOptions options, @Nullable Bundle state) throws RemoteException;

    public abstract void onLowMemory() throws RemoteException;

    public abstract void onPause() throws RemoteException;

    public abstract void onResume() throws RemoteException;

    public abstract void onSaveState(Bundle state) throws RemoteException;

    public abstract void onStart() throws RemoteException;

    public abstract void onStop() throws RemoteException;
}
