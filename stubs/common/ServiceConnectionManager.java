package common;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import o.PlayLogger;

/**
 * Stand-in for Play Core's service-connection manager (outside code, not served; no Play Store runs
 * here, so nothing binds): holds the connection state that its tasks read and clear, and the tasks
 * waiting for a service.
 */
public final class ServiceConnectionManager {
    public final Context context;
    public final PlayLogger logger;
    public ServiceConnection connection;
    public IInterface service;
    public boolean bound;
    final List<ConnectionTask> pending = new ArrayList<>();

    public ServiceConnectionManager(Context context, PlayLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Drops the tasks that waited for the service: with no service held, none of them can run. */
    public void read() {
        if (service == null) {
            pending.clear();
        }
    }
}
