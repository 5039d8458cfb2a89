/*
 * Client for a Binder location service, bound through the start action and descriptor returned
 * below. It forwards listener registrations, update toggles and last-location queries to that
 * service. Listener transports live in maps keyed by listener key, so repeated requests reuse one
 * transport, and disconnect can unregister every remaining entry before calling the superclass
 * disconnect. hasFeature compares the service's advertised features to choose between newer
 * callback-based calls and older fallbacks.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class LocationClient extends BaseServiceClient {
    /**
     * Transports registered with the service. Each map is guarded by locking on itself, and
     * disconnect walks all three to send removals.
     */
    private final Map locationListeners
            = new HashMap();
    private final Map listenerTransports
            = new HashMap();
    private final Map pendingIntentTransports
            = new HashMap();
    private final String clientName;
    /**
     * Last value passed to requestUpdates; while it is still true, disconnect turns updates off.
     */
    private boolean requestingUpdates;

    public LocationClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String name) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
        clientName = name;
    }

    // True if the service offers the feature in at least the requested version.
    private final boolean hasFeature(Feature feature) {
        // A null array means the service reported no features, so none is assumed available.
        Feature availableFeatures[] = getAvailableFeatures();
        if(availableFeatures == null)
            return false;
        int count = availableFeatures.length;
        Feature match = null;
        // Linear search that stops at the first name match; a match with a lower version still
        // fails, so available version 1 against requested version 2 returns false.
        for(int i = 0; i < count; i++) {
            Feature available = availableFeatures[i];
            if(!feature.getName().equals(available.getName()))
                continue;
            match = available;
            break;
        }

        if(match == null)
            return false;
        else
            return match.getVersion() >= feature.getVersion();
    }

    @Override
    public final void disconnect() {
        synchronized(this) {
            // Cleanup runs only while connected, because it calls the service. Any exception stops
            // the remaining cleanup and is logged, but super.disconnect still runs.
            if(isConnected())
                try {
                    synchronized(locationListeners) {
                        for(LocationListenerTransport listener : (Collection<LocationListenerTransport>)locationListeners.values())
                            ((LocationService)getService()).updateLocationRequest(LocationRequestUpdate.removeListener(listener, null));
                        locationListeners.clear();
                    }
                    synchronized(listenerTransports) {
                        for(ListenerTransport transport : (Collection<ListenerTransport>)listenerTransports.values())
                            ((LocationService)getService()).updateLocationRequest(LocationRequestUpdate.removeTransport(transport, null));
                        listenerTransports.clear();
                    }
                    synchronized(pendingIntentTransports) {
                        for(PendingIntentTransport transport : (Collection<PendingIntentTransport>)pendingIntentTransports.values())
                            ((LocationService)getService()).sendTransportRequest(new TransportRequest(2, null, transport, null));
                        pendingIntentTransports.clear();
                    }
                    // Sends false to switch updates off, with a ClientStatusListener for this
                    // client receiving the status.
                    if(requestingUpdates)
                        requestUpdates(false, new ClientStatusListener(this));
                }
                catch(Exception exception) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", exception);
                }
            super.disconnect();
            return;
        }
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey listenerKey, RemoteCallback remoteCallback) {
        Checks.notNull(listenerKey, "Invalid null listener key");
        synchronized(listenerTransports) {
            // The key is removed before the transport is released, so a later request for the same
            // key creates a fresh transport. An unknown key sends nothing and leaves
            // remoteCallback unused.
            ListenerTransport transport = (ListenerTransport)listenerTransports.remove(listenerKey);
            if(transport != null) {
                transport.release();
                ((LocationService)getService()).updateLocationRequest(LocationRequestUpdate.removeTransport(transport, remoteCallback));
            }
            return;
        }
    }

    public final void requestLocationUpdates(RequestParams requestParams, ListenerHolder listenerHolder, RemoteCallback remoteCallback) {
        ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
        // A null key means the holder's listener is gone. This is logged with a new exception for
        // its stack trace, and the request is dropped.
        if(listenerKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        ListenerTransport transport;
        checkConnected();
        synchronized(this) {
            synchronized(listenerTransports) {
                // One transport per key: two requests with the same key send two updates over the
                // same transport object.
                transport = (ListenerTransport)listenerTransports.get(listenerKey);
                if(transport == null) {
                    transport = new ListenerTransport(listenerHolder);
                    listenerTransports.put(listenerKey, transport);
                }
            }
            LocationService service = (LocationService)getService();
            String tag = listenerKey.getTag();
            // Operation code 1 carries the transport and the key's tag. remoteCallback is cast to
            // IBinder, so any other type fails here with a ClassCastException.
            LocationRequestUpdate update = new LocationRequestUpdate(1, requestParams, null, transport, null, (IBinder)remoteCallback, tag);
            service.updateLocationRequest(update);
            return;
        }
    }

    @Override
    public final Feature[] getApiFeatures() {
        return LocationFeatures.ALL_FEATURES;
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // With a null binder, no interface is returned.
        if(binder == null)
            return null;
        // An object in the same process is returned directly; otherwise the binder is wrapped in a
        // LocationServiceProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if(localInterface instanceof LocationService)
            return (LocationService)localInterface;
        else
            return new LocationServiceProxy(binder);
    }

    @Override
    public final Bundle getConnectionHints() {
        Bundle bundle = new Bundle();
        // The hints carry the name given to the constructor.
        bundle.putString("client_name", clientName);
        return bundle;
    }

    public final void requestUpdates(boolean flag, StatusListener statusListener) {
        // The older call takes no listener, so the fallback reports Status.read to the listener
        // itself right after the call.
        if(hasFeature(LocationFeatures.UPDATES_FEATURE)) {
            ((LocationService)getService()).setUpdatesEnabled(flag, statusListener);
        } else {
            ((LocationService)getService()).setUpdatesEnabled(flag);
            statusListener.onStatus(com.google.android.gms.common.api.Status.read);
        }
        // Recorded on both branches, so disconnect sees the latest requested state.
        requestingUpdates = flag;
    }

    public final void requestLastLocation(LastLocationRequest lastLocationRequest, LastLocationCallback callback) {
        // The fallback fetches the location synchronously with getLastLocation and hands it, with
        // Status.read, to onLocationChanged.
        if(hasFeature(LocationFeatures.LAST_LOCATION_FEATURE))
            ((LocationService)getService()).fetchLastLocation(lastLocationRequest, callback);
        else
            callback.onLocationChanged(com.google.android.gms.common.api.Status.read, ((LocationService)getService()).getLastLocation());
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final boolean usesClientFlag() {
        return true;
    }
}
