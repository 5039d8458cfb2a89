package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A request's completion future: it keeps the completer that o.shouldShowRequestPermissionRationale
 * attaches to it, through which the request's outcome finishes the future.
 */
public final class toString {
    CallbackToFutureAdapter.Completer completer;
}
