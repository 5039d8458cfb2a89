/*
 * Binds to an Android service and tracks the connection for callers on one handler thread.
 * connect() builds a bind intent from the service component, or from the endpoint package plus
 * action when no component is set. It sets connecting from the bindService result and reports a
 * refused bind to the failure listener. The system's onServiceConnected and onServiceDisconnected
 * calls are posted to the handler, which updates binder and connecting and then notifies the
 * connection callbacks. connect, both disconnect methods, isConnected and isConnecting throw
 * IllegalStateException unless run on the handler's looper thread.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/** Client that binds directly to a service named by component, or by package and action. */
public final class ServiceBrokerConnection implements ConnectionClientApi.Client, ServiceConnection {
    /**
     * When non-null, connect() binds by this component; when null, endpointPackageName and
     * serviceAction are used instead.
     */
    private ComponentName serviceComponent;
    private String serviceAction;
    private Context context;
    /**
     * Its looper's thread is the one thread allowed to call the guarded methods, and the one where
     * binding callbacks update state.
     */
    private Handler handler;
    private String packageOverride;
    /**
     * True from a successful bindService call until the first connect/disconnect callback or
     * disconnect().
     */
    private boolean connecting;
    private String endpointPackageName;
    private String disconnectReason;
    private ClientConnectionCallbacks connectionCallbacks;
    private ConnectionFailedListener connectionFailedListener;
    /**
     * Non-null exactly while connected; every write happens on the handler thread.
     */
    private IBinder binder;

    @Override
    public final boolean isConnecting() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return connecting;
    }

    @Override
    public final boolean isConnected() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return binder != null;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    /** Returns an empty set; this client uses no scopes. */
    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    /** Returns an empty array of features. */
    @Override
    public final ApiFeature[] getAvailableFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public final void setAttemptResult(ConnectionCallbackTypes.ResultCallback resultCallback) {
    }

    @Override
    public final void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public final String getEndpointPackageName() {
        // An explicit endpoint package wins over the component's package; with neither set this
        // throws NullPointerException.
        if (endpointPackageName != null) {
            return endpointPackageName;
        }
        if (serviceComponent == null) {
            throw new NullPointerException("null reference");
        }
        return serviceComponent.getPackageName();
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder service) {
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the handler thread so that only that thread modifies
                        // {@link #binder}.
                        connecting = false;
                        binder = service;

                        // The bundle handed to onConnected is always empty.
                        Bundle connectionInfo = new Bundle();
                        connectionCallbacks.onConnected(connectionInfo);
                    }
                });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        connecting = false;
                        binder = null;

                        // State is cleared first, so isConnected() already returns false inside
                        // onConnectionSuspended.
                        connectionCallbacks.onConnectionSuspended(1);
                    }
                });
    }

    @Override
    public final void disconnect() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example after a refused bind; swallowing it lets disconnect() be called repeatedly.
            context.unbindService(this);
        } catch (IllegalArgumentException ex) {
            // Not bound. Ignore.
        }

        // We are no longer connecting or connected, reset members accordingly.
        connecting = false;
        binder = null;
    }

    @Override
    public final void connect(ConnectionCallbackTypes.ConnectCallback callback) {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // An existing connection is unbound first, recording its reason through
        // disconnect(String).
        if (isConnected()) {
            try {
                disconnect("connect() called when already connected");
            } catch (Exception ex) {
                // Ignored; binding is attempted below either way.
            }
        }

        boolean serviceBound = false;
        try {
            Intent bindIntent = new Intent();
            if (serviceComponent != null) {
                bindIntent.setComponent(serviceComponent);
            } else {
                // setPackage limits the action lookup to endpointPackageName, so another app's
                // service cannot match.
                bindIntent.setPackage(endpointPackageName).setAction(serviceAction);
            }
            serviceBound = context.bindService(bindIntent, this, BindingFlags.getBindFlags());
            connecting = serviceBound;
        } catch (SecurityException e) {
            // State is reset before rethrowing, leaving the client neither connecting nor
            // connected.
            connecting = false;
            binder = null;
            throw e;
        }

        // A refused bind is reported through the failure listener rather than by an exception.
        if (!serviceBound) {
            binder = null;
            connectionFailedListener.onConnectionFailed(
                new ConnectionStatus(16));
        }
    }

    @Override
    public final void disconnect(String reason) {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // The reason stays readable through getDisconnectReason(); a later connect() does not
        // clear it.
        this.disconnectReason = reason;

        disconnect();
    }

    @Override
    public final String getDisconnectReason() {
        return disconnectReason;
    }

    public final void setPackageOverride(String packageName) {
        packageOverride = packageName;
    }
}
