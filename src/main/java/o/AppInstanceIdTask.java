/*
 * Callable that returns the app instance id from the analytics service's app metadata for one
 * request. It does so only when analytics storage is granted both by the request's consent setting
 * and by its storage consent; otherwise it logs the denial and returns null.
 */
package o;

import java.util.concurrent.Callable;

import app.ConsentType;

final class AppInstanceIdTask implements Callable {
    final AnalyticsService client;
    final AppRequest request;

    @Override
    public final Object call() {
        String appInstanceId;
        // Both checks must pass, and the storage consent is parsed only when the first check
        // succeeds, because && short-circuits.
        if (this.client.getConsent(AppConsent.parse(this.request.consentSetting)).isGranted(ConsentType.ANALYTICS_STORAGE)
                && StorageConsent.parse(this.request.storageConsent).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId = this.client.getAppMetadata(this.request).getAppInstanceId();
        } else {
            this.client.getLogger().channel().log("Analytics storage consent denied. Returning null app instance id");
            appInstanceId = null;
        }
        return appInstanceId;
    }

    AppInstanceIdTask(AnalyticsService client, AppRequest request) {
        this.client = client;
        this.request = request;
    }
}
