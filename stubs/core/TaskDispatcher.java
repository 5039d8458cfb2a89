package core;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for the measurement SDK's task owner (Play services, not served), under the name the app carried it
 * as: its clock stamps each task when it is made; once stopped, its tasks only finish; a task's failure is
 * handed to it and logged.
 */
public class TaskDispatcher {
    /** Wall-clock and elapsed-since-boot time. */
    public interface Clock {
        long currentTime();

        long elapsedTime();
    }

    /** The device's clocks. */
    public static final Clock SYSTEM_CLOCK = new Clock() {
        @Override
        public long currentTime() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedTime() {
            return SystemClock.elapsedRealtime();
        }
    };

    final Clock clock;
    private volatile boolean stopped;

    public TaskDispatcher(Clock clock) {
        this.clock = clock;
    }

    /** Later tasks of this owner skip their work. */
    public void stop() {
        stopped = true;
    }

    static boolean isStopped(TaskDispatcher owner) {
        return owner.stopped;
    }

    /** A task failed: logged, as a warning unless it is fatal. */
    void handleError(Exception error, boolean fatal, boolean report) {
        if (fatal) {
            Log.e("TaskDispatcher", "Task failed", error);
        } else if (report) {
            Log.w("TaskDispatcher", "Task failed", error);
        }
    }
}
