// Stand-in for Google Play services' PendingResult base (carried under this name), called members only:
// the listener that is told the status once a result is set.
package o;

import com.google.android.gms.common.api.Status;

public abstract class PendingResultBase<R extends _findCustomReferenceDeserializer> {
    /** StatusListener: told the status of the result once it is applied. */
    public interface RemoteActionCompatParcelizer {
        void onStatus(Status status);
    }
}
