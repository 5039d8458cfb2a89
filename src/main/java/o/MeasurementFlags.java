/*
 * Declares the measurement settings as flags, each made from a string key and a default, and
 * returns their current values through the FlagSource getters. The static initializer builds every
 * flag once, when the class loads, using one factory loaded for the measurement package URI. The
 * last boolean flag is the exception: it comes from a second factory set up through configure().
 * Each getter calls get() on its static flag and casts the result to long, String or boolean. The
 * class keeps no instance state, so every instance reads the same shared flags.
 */
package o;

public final class MeasurementFlags implements FlagSource
{
    /**
     * The long-valued limits, intervals and counts; whether a field holds a long or a String is
     * fixed only by the longFlag or stringFlag call that assigns it in the static block.
     */
    public static final Flag adIdCacheTime;
    public static final Flag maxBundlesPerIteration;
    public static final Flag configCacheTime;
    public static final Flag logTag;
    public static final Flag urlAuthority;
    public static final Flag urlScheme;
    public static final Flag debugUploadInterval;
    public static final Flag maxCurrencyTracked;
    public static final Flag maxStoredEventsPerApp;
    public static final Flag maxExperimentIds;
    public static final Flag filterResultMaxCount;
    public static final Flag alarmMinimumInterval;
    public static final Flag uploadMinimumDelay;
    public static final Flag monitoringSamplePeriodMillis;
    public static final Flag realtimeUploadInterval;
    public static final Flag refreshBlacklistedConfigInterval;
    public static final Flag configCacheTimeService;
    public static final Flag serviceIdleDisconnectMillis;
    public static final Flag logTagService;
    public static final Flag staleDataDeletionInterval;
    public static final Flag attributionCacheTtl;
    public static final Flag appInstanceIdTtl;
    public static final Flag uploadBackoffPeriod;
    public static final Flag initialUploadDelayTime;
    public static final Flag uploadInterval;
    public static final Flag maxBundleSize;
    public static final Flag maxBundles;
    public static final Flag maxConversionsPerDay;
    public static final Flag maxErrorEventsPerDay;
    public static final Flag maxEventsPerBundle;
    public static final Flag maxEventsPerDay;
    public static final Flag maxPublicEventsPerDay;
    public static final Flag maxQueueTime;
    public static final Flag maxRealtimeEventsPerDay;
    public static final Flag maxBatchSize;
    public static final Flag retryCount;
    public static final Flag retryTime;
    public static final Flag uploadUrl;
    public static final Flag windowInterval;
    public static final Flag LOG_EVENT_AND_BUNDLE_V2;
    
    static {
        // load() runs once and its result serves the next 39 assignments; an exception here fails
        // the class initializer, so the class cannot be used afterward and later uses get
        // NoClassDefFoundError.
        final FlagFactory load = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).load();
        // The first argument is the key and the second the default passed with it; for example,
        // adIdCacheTime pairs measurement.ad_id_cache_time with 10000.
        adIdCacheTime = load.longFlag("measurement.ad_id_cache_time", 10000L);
        maxBundlesPerIteration = load.longFlag("measurement.max_bundles_per_iteration", 100L);
        configCacheTime = load.longFlag("measurement.config.cache_time", 86400000L);
        // String flags take String defaults; logTag and logTagService use separate keys, so FA and
        // FA-SVC can be changed independently of each other.
        logTag = load.stringFlag("measurement.log_tag", "FA");
        urlAuthority = load.stringFlag("measurement.config.url_authority", "app-measurement.com");
        urlScheme = load.stringFlag("measurement.config.url_scheme", "https");
        debugUploadInterval = load.longFlag("measurement.upload.debug_upload_interval", 1000L);
        maxCurrencyTracked = load.longFlag("measurement.lifetimevalue.max_currency_tracked", 4L);
        maxStoredEventsPerApp = load.longFlag("measurement.store.max_stored_events_per_app", 100000L);
        maxExperimentIds = load.longFlag("measurement.experiment.max_ids", 50L);
        filterResultMaxCount = load.longFlag("measurement.audience.filter_result_max_count", 200L);
        alarmMinimumInterval = load.longFlag("measurement.alarm_manager.minimum_interval", 60000L);
        uploadMinimumDelay = load.longFlag("measurement.upload.minimum_delay", 500L);
        // The key names the unit as millis, so the default 86400000 ms works out to 24 hours.
        monitoringSamplePeriodMillis = load.longFlag("measurement.monitoring.sample_period_millis", 86400000L);
        realtimeUploadInterval = load.longFlag("measurement.upload.realtime_upload_interval", 10000L);
        refreshBlacklistedConfigInterval = load.longFlag("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        configCacheTimeService = load.longFlag("measurement.config.cache_time.service", 3600000L);
        // The key names the unit as millis, so the default 5000 ms is 5 seconds.
        serviceIdleDisconnectMillis = load.longFlag("measurement.service_client.idle_disconnect_millis", 5000L);
        logTagService = load.stringFlag("measurement.log_tag.service", "FA-SVC");
        staleDataDeletionInterval = load.longFlag("measurement.upload.stale_data_deletion_interval", 86400000L);
        attributionCacheTtl = load.longFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
        appInstanceIdTtl = load.longFlag("measurement.redaction.app_instance_id.ttl", 7200000L);
        uploadBackoffPeriod = load.longFlag("measurement.upload.backoff_period", 43200000L);
        initialUploadDelayTime = load.longFlag("measurement.upload.initial_upload_delay_time", 15000L);
        uploadInterval = load.longFlag("measurement.upload.interval", 3600000L);
        // maxBundleSize and maxBatchSize share the default 65536 but read different keys, so one
        // can change without the other.
        maxBundleSize = load.longFlag("measurement.upload.max_bundle_size", 65536L);
        maxBundles = load.longFlag("measurement.upload.max_bundles", 100L);
        maxConversionsPerDay = load.longFlag("measurement.upload.max_conversions_per_day", 500L);
        maxErrorEventsPerDay = load.longFlag("measurement.upload.max_error_events_per_day", 1000L);
        maxEventsPerBundle = load.longFlag("measurement.upload.max_events_per_bundle", 1000L);
        maxEventsPerDay = load.longFlag("measurement.upload.max_events_per_day", 100000L);
        maxPublicEventsPerDay = load.longFlag("measurement.upload.max_public_events_per_day", 50000L);
        // The L suffix is required here: 2419200000 is larger than Integer.MAX_VALUE (2147483647),
        // so it would not compile as an int literal. The other defaults fit in an int but are
        // written as longs for the same long-valued call.
        maxQueueTime = load.longFlag("measurement.upload.max_queue_time", 2419200000L);
        maxRealtimeEventsPerDay = load.longFlag("measurement.upload.max_realtime_events_per_day", 10L);
        maxBatchSize = load.longFlag("measurement.upload.max_batch_size", 65536L);
        retryCount = load.longFlag("measurement.upload.retry_count", 6L);
        retryTime = load.longFlag("measurement.upload.retry_time", 1800000L);
        // This default spells out the same text as the urlScheme and urlAuthority defaults joined
        // together, but it is a separate flag; changing either of those two does not change this
        // value.
        uploadUrl = load.stringFlag("measurement.upload.url", "https://app-measurement.com/a");
        windowInterval = load.longFlag("measurement.upload.window_interval", 3600000L);
        // Built from a new factory through configure().createFlag rather than from the shared
        // loaded factory above, with the boolean default true.
        LOG_EVENT_AND_BUNDLE_V2 = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configure().createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
    
    /**
     * Each getter reads its flag again on every call and stores nothing. If get() yields null, the
     * (long) cast unboxes it and throws NullPointerException.
     */
    @Override
    public final long adIdCacheTime() {
        return (long)MeasurementFlags.adIdCacheTime.get();
    }
    
    @Override
    public final long alarmMinimumInterval() {
        return (long)MeasurementFlags.alarmMinimumInterval.get();
    }
    
    @Override
    public final long appInstanceIdTtl() {
        return (long)MeasurementFlags.appInstanceIdTtl.get();
    }
    
    @Override
    public final long attributionCacheTtl() {
        return (long)MeasurementFlags.attributionCacheTtl.get();
    }
    
    @Override
    public final long configCacheTime() {
        return (long)MeasurementFlags.configCacheTime.get();
    }
    
    @Override
    public final long debugUploadInterval() {
        return (long)MeasurementFlags.debugUploadInterval.get();
    }
    
    @Override
    public final long filterResultMaxCount() {
        return (long)MeasurementFlags.filterResultMaxCount.get();
    }
    
    @Override
    public final long initialUploadDelayTime() {
        return (long)MeasurementFlags.initialUploadDelayTime.get();
    }
    
    @Override
    public final long maxBatchSize() {
        return (long)MeasurementFlags.maxBatchSize.get();
    }
    
    @Override
    public final long maxBundleSize() {
        return (long)MeasurementFlags.maxBundleSize.get();
    }
    
    @Override
    public final long maxBundles() {
        return (long)MeasurementFlags.maxBundles.get();
    }
    
    @Override
    public final long maxBundlesPerIteration() {
        return (long)MeasurementFlags.maxBundlesPerIteration.get();
    }
    
    @Override
    public final long maxConversionsPerDay() {
        return (long)MeasurementFlags.maxConversionsPerDay.get();
    }
    
    @Override
    public final long maxCurrencyTracked() {
        return (long)MeasurementFlags.maxCurrencyTracked.get();
    }
    
    @Override
    public final long maxErrorEventsPerDay() {
        return (long)MeasurementFlags.maxErrorEventsPerDay.get();
    }
    
    @Override
    public final long maxEventsPerBundle() {
        return (long)MeasurementFlags.maxEventsPerBundle.get();
    }
    
    @Override
    public final long maxEventsPerDay() {
        return (long)MeasurementFlags.maxEventsPerDay.get();
    }
    
    @Override
    public final long maxExperimentIds() {
        return (long)MeasurementFlags.maxExperimentIds.get();
    }
    
    @Override
    public final long maxPublicEventsPerDay() {
        return (long)MeasurementFlags.maxPublicEventsPerDay.get();
    }
    
    /**
     * Returned as a long with no narrowing, so a value above int range such as the default
     * 2419200000 comes back intact.
     */
    @Override
    public final long maxQueueTime() {
        return (long)MeasurementFlags.maxQueueTime.get();
    }
    
    @Override
    public final long maxRealtimeEventsPerDay() {
        return (long)MeasurementFlags.maxRealtimeEventsPerDay.get();
    }
    
    @Override
    public final long maxStoredEventsPerApp() {
        return (long)MeasurementFlags.maxStoredEventsPerApp.get();
    }
    
    @Override
    public final long monitoringSamplePeriodMillis() {
        return (long)MeasurementFlags.monitoringSamplePeriodMillis.get();
    }
    
    @Override
    public final long realtimeUploadInterval() {
        return (long)MeasurementFlags.realtimeUploadInterval.get();
    }
    
    @Override
    public final long refreshBlacklistedConfigInterval() {
        return (long)MeasurementFlags.refreshBlacklistedConfigInterval.get();
    }
    
    /**
     * Returned as a long even though it is a count; callers that need an int must narrow it
     * themselves.
     */
    @Override
    public final long retryCount() {
        return (long)MeasurementFlags.retryCount.get();
    }
    
    @Override
    public final long retryTime() {
        return (long)MeasurementFlags.retryTime.get();
    }
    
    @Override
    public final long serviceIdleDisconnectMillis() {
        return (long)MeasurementFlags.serviceIdleDisconnectMillis.get();
    }
    
    @Override
    public final long staleDataDeletionInterval() {
        return (long)MeasurementFlags.staleDataDeletionInterval.get();
    }
    
    /**
     * Casting to String passes null through unchanged, unlike the long getters, which throw on
     * null.
     */
    @Override
    public final String uploadUrl() {
        return (String)MeasurementFlags.uploadUrl.get();
    }
    
    @Override
    public final long uploadBackoffPeriod() {
        return (long)MeasurementFlags.uploadBackoffPeriod.get();
    }
    
    @Override
    public final long uploadInterval() {
        return (long)MeasurementFlags.uploadInterval.get();
    }
    
    @Override
    public final long uploadMinimumDelay() {
        return (long)MeasurementFlags.uploadMinimumDelay.get();
    }
    
    @Override
    public final String urlAuthority() {
        return (String)MeasurementFlags.urlAuthority.get();
    }
    
    @Override
    public final String urlScheme() {
        return (String)MeasurementFlags.urlScheme.get();
    }
    
    @Override
    public final long windowInterval() {
        return (long)MeasurementFlags.windowInterval.get();
    }

    /**
     * Answers from LOG_EVENT_AND_BUNDLE_V2, whose default is true. The Boolean cast and
     * booleanValue() throw NullPointerException if get() yields null.
     */
    @Override
    public final boolean isEnabled() {
        return ((Boolean)MeasurementFlags.LOG_EVENT_AND_BUNDLE_V2.get()).booleanValue();
    }
}
