// Stand-in for Play services' connection tracker (not served), under the name package common carried
// it as: binds and unbinds service connections through the context.
package common;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public boolean bindService(Context context, String caller, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
