/*
 * Runs one retry of the deferred deep link fetch after calling scheduler.prepare(). If the stored
 * done flag is set, it only logs. Otherwise it bumps a persisted attempt counter and either
 * fetches again or gives up by setting the done flag, so later runs stop early.
 */
package app;

public final class DeferredDeepLinkRetry implements Runnable {
    public final DeepLinkScheduler scheduler;

    public DeferredDeepLinkRetry(DeepLinkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        DeepLinkScheduler scheduler = this.scheduler;
        scheduler.prepare();
        if (!scheduler.service.preferences().deepLinkFetchDone.read()) {
            long attempts = scheduler.service.preferences().deepLinkRetryCount.read();
            // The count is stored before the limit check, so runs that read 0 to 4 fetch, and the
            // run that reads 5 stores 6 and stops.
            scheduler.service.preferences().deepLinkRetryCount.set(1L + attempts);
            scheduler.service.recordAttempt();
            // Give up after five earlier attempts and stop fetching for good.
            if (attempts >= 5L) {
                scheduler.service.logger().error()
                        .log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                scheduler.service.preferences().deepLinkFetchDone.write(true);
                return;
            }
            scheduler.service.fetchDeferredDeepLink();
            return;
        }
        scheduler.service.logger().debug()
                .log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
