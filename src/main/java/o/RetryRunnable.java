/*
 * Runs one delivery attempt for an encoded channel. It first prunes the coordinator's store under
 * its lock. If an active, connected network is reported, it sends at once; otherwise it runs a
 * ScheduleRetryTask under the lock. onFinish runs after every outcome, including a thrown
 * exception.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.Channel;
import app.WorkScheduler;

public final class RetryRunnable implements Runnable {
    private int attempt;
    private Channel encoded;
    private UploadCoordinator problem;
    private Runnable onFinish;

    public RetryRunnable(UploadCoordinator problem, Channel encoded, int attempt, Runnable onFinish) {
        this.problem = problem;
        this.encoded = encoded;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        UploadCoordinator problem = this.problem;
        Channel encoded = this.encoded;
        int attempt = this.attempt;
        Runnable onFinish = this.onFinish;
        try {
            problem.lock.runLocked(problem.store::prune);
            // getActiveNetworkInfo returns null when no network is active, so the null check must
            // come before isConnected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) problem.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                problem.send(encoded, attempt);
            } else {
                problem.lock.runLocked(new ScheduleRetryTask(problem, encoded, attempt));
            }
        } catch (SyncException e) {
            // The lock could not be taken; schedule another attempt.
            WorkScheduler scheduler = problem.scheduler;
            // The count rises with each lock failure; for example, attempt 2 is rescheduled as
            // attempt 3.
            attempt++;
            scheduler.schedule(encoded, attempt);
        } finally {
            onFinish.run();
        }
    }
}
