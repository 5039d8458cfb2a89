/*
 * Lookup result whose message is computed only on request by calling the stored callable, anew on
 * each call; checked exceptions are rethrown unchecked.
 */
package app;

import java.util.concurrent.Callable;

final class LazyMessageResult extends LookupResult {
    private final Callable callable;

    LazyMessageResult(Callable callable, ResultMarker callback) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String getMessage() {
        try {
            return (String) callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
