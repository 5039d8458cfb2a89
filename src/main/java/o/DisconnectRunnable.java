/*
 * Runnable that reports failure code 2 with the message "Service disconnected" to its
 * IpcConnection.
 */
package o;

public final class DisconnectRunnable implements Runnable
{
    public final IpcConnection callback;
    
    public DisconnectRunnable(final IpcConnection callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        this.callback.fail(2, "Service disconnected");
    }
}
