/*
 * A result callback that releases its share of a shared service connection. When a result arrives,
 * it removes its own task source from the connection's pending set and decrements the connection's
 * reference count. If other calls are still using the connection, it stays open. Otherwise a
 * ServiceDisconnectTask is posted to the connection's handler. Whether or not there was a
 * connection, the callback then logs the event.
 */
package o;

import android.os.Bundle;
import android.util.Log;

class ArrayBuildersDoubleBuilder extends ResultCallback {
    final ArraySerializerBase taskSource;
    private ServiceConnectionManager manager;
    private PlayLogger logger;

    ArrayBuildersDoubleBuilder(ServiceConnectionManager manager, PlayLogger logger, ArraySerializerBase base) {
        super();
        this.manager = manager;
        this.logger = logger;
        this.taskSource = base;
    }

    @Override
    public void onResult(Bundle bundle) {
        Annotations connection = this.manager.connection;
        cleanup: {
            // With a null connection all cleanup is skipped, but the final log still runs.
            if (connection != null) {
                ArraySerializerBase base = this.taskSource;
                synchronized (connection.lock) {
                    connection.taskSources.remove(base);
                }
                synchronized (connection.lock) {
                    // The count is decremented only when it is positive. For example, a count of 2
                    // becomes 1 and the connection stays open, while a count of 1 becomes 0 and
                    // falls through to the disconnect. A count already at 0 also falls through.
                    if (connection.refCount.get() > 0) {
                        if (connection.refCount.decrementAndGet() > 0) {
                            PlayLogger connectionLogger = connection.logger;
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", 4) != false) {
                                PlayLogger.log(connectionLogger.tag, "Leaving the connection open for other ongoing calls.", args);
                            }
                            break cleanup;
                        }
                    }
                }
                // No calls remain, so close the connection on its handler
                ServiceDisconnectTask serviceDisconnectTask = new ServiceDisconnectTask(connection);
                // The disconnect is posted to the handler's thread rather than run on the calling
                // thread.
                connection.getHandler().post(serviceDisconnectTask);
            }
        }
        PlayLogger predicate = this.logger;
        PlayLogger playLogger = predicate;
        Object[] filter = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            PlayLogger.log(playLogger.tag, "onGetLaunchReviewFlowInfo", filter);
        }
    }
}
