/*
 * Tracks consecutive failed responses and the earliest time another request may go out. onResponse
 * takes each status code: a 2xx, 401 or 404 resets the count, and any other code raises the count
 * and moves nextAttemptTime ahead by backoffMillis. canRequest compares the current time from
 * timing against that mark.
 */
package o;

import java.util.concurrent.TimeUnit;

import o.PrimitiveArrayBuilderNode;

// Delays further requests after a failed response, based on its HTTP status code.
final class RetryBackoff {
    private static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    private int failureCount;
    private long nextAttemptTime;
    private final PrimitiveArrayBuilderNode timing;

    public RetryBackoff() {
        this.failureCount = 0;
        this.nextAttemptTime = 0;
        this.timing = PrimitiveArrayBuilderNode.RemoteActionCompatParcelizer();
    }

    private long backoffMillis(int statusCode) {
        synchronized (this) {
            // Rate limiting and server errors back off exponentially, other failures wait a full day
            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                // This runs after the increment, so the first such failure uses 2^1 = 2 plus the
                // added term; the sum is capped at MAX_BACKOFF_MILLIS (1,800,000 ms), which is
                // below the 24-hour value used for other codes.
                return (long) Math.min(Math.pow(2.0d, this.failureCount) + PrimitiveArrayBuilderNode.IconCompatParcelizer(), (double) MAX_BACKOFF_MILLIS);
            }
            return DEFAULT_BACKOFF_MILLIS;
        }
    }

    private static boolean isSuccessOrPermanent(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;
    }

    public final boolean canRequest() {
        boolean allowed;
        synchronized (this) {
            allowed = true;
            // A zero count always allows a request, even when nextAttemptTime from an earlier
            // failure still lies ahead.
            if (this.failureCount != 0 && this.timing.write.read() <= this.nextAttemptTime) {
                allowed = false;
            }
        }
        return allowed;
    }

    public final void onResponse(int statusCode) {
        boolean isSuccessOrPermanent = isSuccessOrPermanent(statusCode);
        synchronized (this) {
            if (isSuccessOrPermanent) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            long nextTime = backoffMillis(statusCode) + this.timing.write.read();
            this.nextAttemptTime = nextTime;
        }
    }
}
