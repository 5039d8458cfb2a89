package o;

import android.os.RemoteException;

/**
 * Resets data on the client's remote service. If no service is bound, it only logs an error.
 */
final class ResetTask implements Runnable {
    final RemoteServiceClient reference;
    final ResetParams writer;

    ResetTask(RemoteServiceClient reference, ResetParams writer) {
        this.reference = reference;
        this.writer = writer;
    }

    @Override
    public final void run() {
        RemoteServiceClient reference = this.reference;
        RemoteService id = RemoteServiceClient.getService(reference);
        // This branch returns without calling afterServiceCall; only the connected path calls it.
        if (id == null) {
            reference.services.getLogger().error()
                    .log("Failed to reset data on the service: not connected to service");
        } else {
            try {
                Checks.checkNotNull(this.writer);
                id.resetData(this.writer);
            } catch (RemoteException e) {
                // A RemoteException is logged rather than rethrown, so control still reaches
                // afterServiceCall below.
                reference.services.getLogger().error()
                        .log("Failed to reset data on the service: remote exception", e);
            }
            reference.afterServiceCall();
        }
    }
}
