/*
 * Delays creating a map fragment's delegate until both an Activity and a lifecycle listener are
 * known, and queues map requests that arrive before then. access$1900 and onLifecycleChanged each
 * supply one of these inputs and then call createDelegateIfReady. That method builds the delegate
 * once, hands it to the listener and replays the queued callbacks in order. After that,
 * getMapAsync passes requests straight to the delegate.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import app.RemoteCallException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapHolder extends LifecycleDelegateHost {
    private final Fragment fragment;
    /**
     * Listeners queued while no delegate exists; the list is emptied only after they are handed
     * over.
     */
    private final List pendingCallbacks;
    protected DelegateListener lifecycle;
    Activity activity;

    MapHolder(Fragment fragment0) {
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment0;
    }

    static void access$1900(MapHolder holder, Activity activity) {
        holder.activity = activity;
        holder.createDelegateIfReady();
    }

    public final void getMapAsync(MapReadyListener mapAvailable) {
        if (this.getDelegate() != null)
            ((MapFragmentDelegateWrapper) this.getDelegate()).requestMap(mapAvailable);
        else
            this.pendingCallbacks.add(mapAvailable);
    }

    public final void createDelegateIfReady() {
        if (this.activity != null) {
            if (this.lifecycle != null) {
                // Returning early here stops a second call from building another delegate.
                if (this.getDelegate() != null)
                    return;
                try {
                    // Initialization must run before the creator is fetched.
                    MapsSetup.initialize(this.activity);
                    MapLifecycleDelegate mDelegate = MapsCreatorProvider.getCreator(this.activity, null).read(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity));
                    // A null delegate leaves the queue intact, so a later call can try again.
                    if (mDelegate == null)
                        return;
                    this.lifecycle.onDelegateReady(new MapFragmentDelegateWrapper(this.fragment, mDelegate));
                    // Hand over the callbacks that were queued before the delegate existed.
                    Iterator<MapReadyListener> iterator = this.pendingCallbacks.iterator();
                    // Callbacks are replayed in the order getMapAsync queued them.
                    while (iterator.hasNext()) {
                        ((MapFragmentDelegateWrapper) this.getDelegate()).requestMap((MapReadyListener) iterator.next());
                    }
                    this.pendingCallbacks.clear();
                } catch (RemoteException remoteException) {
                    // A RemoteException is rethrown unchecked, while a
                    // ServicesUnavailableException is swallowed and the queue is kept for a later
                    // attempt.
                    throw new RemoteCallException(remoteException);
                } catch (ServicesUnavailableException servicesUnavailableException) {
                }
            }
        }
    }

    @Override
    protected final void onLifecycleChanged(DelegateListener lifecycle) {
        this.lifecycle = lifecycle;
        createDelegateIfReady();
    }
}
