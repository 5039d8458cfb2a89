/*
 * Bridges CallbackToFutureAdapter to the held toString object: attachCompleter stores the
 * Completer on it so it can later complete the future. The returned string tags the future for
 * debugging.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class shouldShowRequestPermissionRationale implements CallbackToFutureAdapter.Resolver
{
    public final toString future;
    
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        this.future.completer = completer;
        return "RequestCompleteFuture";
    }
    
    public shouldShowRequestPermissionRationale(final toString future) {
        this.future = future;
    }
}
