/*
 * Runnable that tells its RefreshController to refresh at once. It acts only when refreshing is
 * enabled and no request is pending. It also needs the cache for the controller's source to have
 * no entry, or only a stale one, for the controller's scope and request key.
 */
package common;

public final class RefreshTask implements Runnable {
    private RefreshController controller;

    public RefreshTask(RefreshController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RefreshController controller = this.controller;
        if (controller.refreshPolicy.isEnabled()) {
            if (controller.pendingRequest == null) {
                ResponseCache.Entry entry = RefreshController.cacheFor(controller.source).lookup(controller.scope(), RequestKeys.of(controller.request));
                // Schedule an immediate refresh when nothing is cached or the cached entry is stale
                if (entry == null || entry.isStale(controller.clock.now())) {
                    // Reading stopped and scheduling both happen under the controller's monitor,
                    // so they form one step for other code locked on it.
                    synchronized (controller) {
                        if (!controller.stopped) {
                            controller.scheduleRefresh(0L);
                        }
                    }
                }
            }
        }
    }
}
