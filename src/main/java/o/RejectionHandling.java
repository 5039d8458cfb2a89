package o;

import android.util.Log;

/**
 * What an executor does with a task it rejects: it notes the rejection and drops the task.
 */
public final class RejectionHandling {
    private RejectionHandling() {
    }

    public static void onRejected() {
        Log.w("RejectionHandling", "Task rejected by executor");
    }
}
