/*
 * Tracks one service binding that several client ServiceConnections share. bind() asks the
 * manager's connection tracker to bind with this object as the connection, so the system's
 * connect, disconnect and binding-died callbacks land here. Those callbacks record the binder and
 * component name and pass the event on to every registered listener. All callbacks run under the
 * manager's lock and cancel the handler message 1 keyed on intentSpec that bind() schedules. State
 * goes to 3 on bind, to 1 on connect, and back to 2 on disconnect, failed bind or unbind.
 */
package common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class BoundServiceConnection implements ServiceConnection, ConnectionRecord {
    /**
     * The lock, handler, context, connection tracker and bind timeout are all reached through
     * static accessors of ServiceBindingManager on this manager.
     */
    final ServiceBindingManager manager;
    private final ServiceIntentSpec intentSpec;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;
    private boolean bound;
    private IBinder binder;
    private ComponentName componentName;
    /**
     * Keyed by the client connection, and the value is the connection that is actually notified;
     * addListener may map a key to a different connection.
     */
    private final Map<ServiceConnection, ServiceConnection> listeners = new HashMap<>();

    public BoundServiceConnection(ServiceBindingManager manager, ServiceIntentSpec intentSpec) {
        this.manager = manager;
        this.intentSpec = intentSpec;
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (ServiceBindingManager.getLock(this.manager)) {
            // Cancelling the pending message here keeps the bind timeout from firing after the
            // service has connected.
            ServiceBindingManager.getHandler(this.manager).removeMessages(1, this.intentSpec);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection listener : this.listeners.values()) {
                listener.onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every listener has been told, all while the lock is held.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceBindingManager.getLock(this.manager)) {
            ServiceBindingManager.getHandler(this.manager).removeMessages(1, this.intentSpec);
            // The binder is cleared, but the component name is still updated so getComponentName
            // reports which service went away.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection listener : this.listeners.values()) {
                listener.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final boolean hasNoListeners() {
        return this.listeners.isEmpty();
    }

    public final void addListener(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.listeners.put(serviceConnection, serviceConnection2);
    }

    public final void bind(String str, Executor executor) {
        // State stays 3 after a successful bind until onServiceConnected moves it to 1.
        this.state = 3;
        // The policy is saved so the finally block restores it whether the bind succeeds, fails or
        // throws; the relaxation applies only when isAtLeastS() is true.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (o.DataFormatReadersAccessorForReader.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            // The result is stored in bound, and its value picks the branch below.
            this.bound = ServiceBindingManager.getConnectionTracker(this.manager).bindService(ServiceBindingManager.getContext(this.manager), str, this.intentSpec.getIntent(ServiceBindingManager.getContext(this.manager)), this, 4225, executor);
            if (this.bound) {
                // Schedules a timeout in case the service never connects
                Message obtainMessage = ServiceBindingManager.getHandler(this.manager).obtainMessage(1, this.intentSpec);
                ServiceBindingManager.getHandler(this.manager).sendMessageDelayed(obtainMessage, ServiceBindingManager.getBindTimeout(this.manager));
            } else {
                // On a failed bind, unbindService is still called, and an IllegalArgumentException
                // from it is swallowed.
                this.state = 2;
                try {
                    ServiceBindingManager.getConnectionTracker(this.manager).unbindService(ServiceBindingManager.getContext(this.manager), this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared and state
        // goes to 2.
        onServiceDisconnected(componentName);
    }

    /**
     * Looks at the keys, which are the client connections given to addListener, not the mapped
     * values.
     */
    public final boolean hasListener(ServiceConnection serviceConnection) {
        return this.listeners.containsKey(serviceConnection);
    }

    public final void removeListener(ServiceConnection serviceConnection, String str) {
        this.listeners.remove(serviceConnection);
    }

    public final void unbind(String str) {
        // The timeout message is cancelled before unbinding, so it cannot act on a binding already
        // dropped.
        ServiceBindingManager.getHandler(this.manager).removeMessages(1, this.intentSpec);
        ServiceBindingManager.getConnectionTracker(this.manager).unbindService(ServiceBindingManager.getContext(this.manager), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final int getState() {
        return this.state;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
