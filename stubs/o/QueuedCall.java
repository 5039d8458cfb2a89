// Stand-in for Google Play services' queued API call (a call that waits for its client to
// connect): the kind of call it is, and what a call does when it runs on the connected client,
// when it fails with a status or an exception, and when it is tracked. Called members only.
package o;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public abstract class QueuedCall {
    public final int kind;

    public QueuedCall(int kind) {
        this.kind = kind;
    }

    public abstract void track(CallRegistry registry, boolean flag);

    public abstract void reportStatus(Status status);

    public abstract void reportException(Exception exception);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;
}
