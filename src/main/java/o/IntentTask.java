/*
 * Runnable that hands one Intent to an IntentHandler on whatever thread runs it, then releases the
 * wake lock held through the given holder's tracker.
 */
package o;

import android.content.Intent;

public final class IntentTask implements Runnable {
    private WakeLockHolder holder;
    private IntentHandler handler;
    private Intent intent;

    @Override
    public final void run() {
        IntentHandler intentHandler = this.handler;
        Intent intent = this.intent;
        WakeLockHolder wakeLock = this.holder;
        try {
            intentHandler.handleIntent(intent);
        } finally {
            wakeLock.tracker.release((Object) null);
        }
    }

    public IntentTask(IntentHandler intentHandler, Intent intent, WakeLockHolder wakeLock) {
        this.handler = intentHandler;
        this.intent = intent;
        this.holder = wakeLock;
    }
}
