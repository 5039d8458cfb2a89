// Stand-in for Google Play services' measurement flags interface (carried under this name): the values
// that MeasurementFlags reads from its flags.
package o;

public interface FlagSource {
    boolean isEnabled();

    long adIdCacheTime();
    long alarmMinimumInterval();
    long appInstanceIdTtl();
    long attributionCacheTtl();
    long configCacheTime();
    long debugUploadInterval();
    long filterResultMaxCount();
    long initialUploadDelayTime();
    long maxBatchSize();
    long maxBundleSize();
    long maxBundles();
    long maxBundlesPerIteration();
    long maxConversionsPerDay();
    long maxCurrencyTracked();
    long maxErrorEventsPerDay();
    long maxEventsPerBundle();
    long maxEventsPerDay();
    long maxExperimentIds();
    long maxPublicEventsPerDay();
    long maxQueueTime();
    long maxRealtimeEventsPerDay();
    long maxStoredEventsPerApp();
    long monitoringSamplePeriodMillis();
    long realtimeUploadInterval();
    long refreshBlacklistedConfigInterval();
    long retryCount();
    long retryTime();
    long serviceIdleDisconnectMillis();
    long staleDataDeletionInterval();
    String uploadUrl();
    long uploadBackoffPeriod();
    long uploadInterval();
    long uploadMinimumDelay();
    String urlAuthority();
    String urlScheme();
    long windowInterval();
}
