// Stand-in for Firebase's wake-lock holder, under the name the app carried it as (o.WakeLockHolder):
// its tracker releases the held wake lock (o.IntentTask releases it after handling an intent).
package o;

import android.os.PowerManager;

public final class WakeLockHolder {
    public final Tracker tracker;

    public WakeLockHolder(PowerManager.WakeLock wakeLock) {
        this.tracker = new Tracker(wakeLock);
    }

    public static final class Tracker {
        private final PowerManager.WakeLock wakeLock;

        Tracker(PowerManager.WakeLock wakeLock) {
            this.wakeLock = wakeLock;
        }

        public void release(Object tag) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
