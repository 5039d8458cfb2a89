// Stand-in for Google Play services' API description (carried under this name): only the client side
// that callers use, whether a client needs Play services of at least some version, the builder
// that makes an API's client, and the options an API takes (none, for the location API).
package o;

import android.content.Context;
import android.os.Looper;

public final class ServiceApi {
    private ServiceApi() {
    }

    public interface Client {
        boolean requiresAvailabilityCheck();

        int getMinVersion();
    }

    /** The options an API is used with. */
    public interface Options {
        /** An API that takes no options. */
        interface NoOptions extends Options {
        }
    }

    /** Makes the client of an API for a context, on the looper its callbacks run on. */
    public abstract static class ClientBuilder {
        public abstract Client createLocationServices(Context context, Looper looper, app.ClientConfig config,
                Object options, app.ConnectionListener connectionListener,
                app.ConnectionFailureListener failureListener);
    }
}
