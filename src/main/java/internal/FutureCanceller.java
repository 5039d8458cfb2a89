/*
 * Runnable that, whenever it runs, cancels the held future with interruption allowed; it is used
 * as a listener.
 */
package internal;

public final class FutureCanceller implements Runnable {
    public final ListeningFuture future;

    @Override // java.lang.Runnable
    public final void run() {
        ListeningFuture future = this.future;
        future.cancel(true);
    }

    public FutureCanceller(ListeningFuture future) {
        this.future = future;
    }
}
