// Stand-in for Okio's Timeout, under the name the app carried it as (o.BelgiumIdBackRecognizerTemplateResult),
// called members only. It hands the work to the served okio.Timeout (okio 1.17.4).
package o;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class BelgiumIdBackRecognizerTemplateResult {
    private final okio.Timeout timeout = new okio.Timeout();

    /** Waits at most timeout in unit for each operation. */
    public BelgiumIdBackRecognizerTemplateResult write(long timeout, TimeUnit unit) {
        this.timeout.timeout(timeout, unit);
        return this;
    }

    /** The timeout in nanoseconds, 0 for none. */
    public long MediaBrowserCompatItemReceiver() {
        return timeout.timeoutNanos();
    }

    /** Whether a deadline is set. */
    public boolean ak_() {
        return timeout.hasDeadline();
    }

    /** The deadline as System.nanoTime(); throws when none is set. */
    public long aj_() {
        return timeout.deadlineNanoTime();
    }

    /** Sets the deadline to deadlineNanoTime (System.nanoTime()). */
    public BelgiumIdBackRecognizerTemplateResult RemoteActionCompatParcelizer(long deadlineNanoTime) {
        timeout.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    /** Clears the timeout. */
    public BelgiumIdBackRecognizerTemplateResult ai_() {
        timeout.clearTimeout();
        return this;
    }

    /** Clears the deadline. */
    public BelgiumIdBackRecognizerTemplateResult ah_() {
        timeout.clearDeadline();
        return this;
    }

    /** Throws an InterruptedIOException when the thread is interrupted or the deadline has passed. */
    public void al_() throws IOException {
        timeout.throwIfReached();
    }
}
