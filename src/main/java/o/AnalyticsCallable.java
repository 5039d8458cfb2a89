/*
 * Callable that, when run, passes the held FirebaseAnalytics to its static zza accessor and
 * returns whatever read() gives back on that result.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    private FirebaseAnalytics analytics;

    @Override
    public final Object call() {
        return FirebaseAnalytics.zza(this.analytics).read();
    }

    public AnalyticsCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }
}
