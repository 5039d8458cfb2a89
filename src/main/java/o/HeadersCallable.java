/*
 * Wraps a header map in a Callable whose call hands back the map given at construction.
 */
package o;

import java.util.Map;
import java.util.concurrent.Callable;

final class HeadersCallable implements Callable {
    private Map headers;

    HeadersCallable(Map map) {
        this.headers = map;
    }

    @Override
    public final Object call() {
        return this.headers;
    }
}
