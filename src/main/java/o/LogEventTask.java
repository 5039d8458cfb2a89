/*
 * Holds every argument of one logging call so the call can run later as a Runnable. run passes all
 * eight values, in constructor order, straight to logEventInternal on the stored logger.
 */
package o;

import android.os.Bundle;

final class LogEventTask implements Runnable {
    final EventLogger logger;
    final String origin;
    final String name;
    final long timestamp;
    /**
     * Kept by reference, so changes made to the bundle before run executes appear in the logged
     * event.
     */
    final Bundle params;
    final boolean firstFlag;
    final boolean secondFlag;
    final boolean thirdFlag;
    final String targetId;

    @Override // java.lang.Runnable
    public final void run() {
        this.logger.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.firstFlag,
                this.secondFlag, this.thirdFlag, this.targetId);
    }

    LogEventTask(EventLogger logger, String origin, String name, long timestamp, Bundle params, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, String targetId) {
        this.logger = logger;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.targetId = targetId;
    }
}
