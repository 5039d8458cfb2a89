// Stand-in for Play Core's service connection manager (not served; no Play Store runs here, so
// nothing binds), under the name the app carried it as (o.Annotations): the bound service and its
// death recipient, which its tasks read and clear.
package o;

import android.os.IBinder;
import android.os.IInterface;

public final class Annotations {
    public final PlayLogger logger;
    public IInterface service;
    public boolean bound;
    public final IBinder.DeathRecipient deathRecipient = () -> {
        service = null;
        bound = false;
    };

    public Annotations(PlayLogger logger) {
        this.logger = logger;
    }
}
