/*
 * A release step for a service connection. It unlinks the death recipient from the service binder,
 * then clears the service reference and the bound flag.
 */
package o;

import android.util.Log;

final class ArrayBuilders extends ReleaseTask {
    private ConnectionBuilder builder;

    ArrayBuilders(ConnectionBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void release() {
        Annotations connection = this.builder.connection;
        PlayLogger loggable = connection.logger;
        Object[] arr = new Object[0];
        // Level 4 is Log.INFO, so the message is written only when INFO is enabled for the
        // "PlayCore" tag.
        if (Log.isLoggable("PlayCore", 4)) {
            PlayLogger.log(loggable.tag, "unlinkToDeath", arr);
        }
        connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
        // These fields are cleared after unlinking, because the unlink call still needs
        // connection.service.
        this.builder.connection.service = null;
        this.builder.connection.bound = false;
    }
}
