/*
 * Reads analytics measurement settings from three places: per-app strings from a replaceable
 * ConfigValueProvider, the app's manifest metadata Bundle from PackageManager, and Android system
 * properties read through reflection. The typed getters fall back to a flag's default,
 * flag.get(null), when the app id is null, the stored string is empty, or it will not parse;
 * otherwise the parsed value is handed to flag.get. The lite-mode and main-process answers are
 * cached in fields after they are first worked out. The host object supplies the context, the
 * logger and the service information.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class MeasurementConfig extends MeasurementComponent {
    /**
     * Null until shouldUseLiteMode first runs; after that it holds the metadata value, or false
     * when the key is absent.
     */
    private Boolean appMeasurementLite;
    private Boolean isMainProcess;

    /**
     * Every per-app string lookup goes through this provider, so replacing it with
     * setConfigProvider changes the results of all later typed getter calls.
     */
    private ConfigValueProvider configProvider = ConfigValueProviders.DEFAULT;

    MeasurementConfig(MeasurementHost host) {
        super(host);
    }

    public final int getInt(String appId, ConfigFlag<Integer> flag) {
        if (appId == null) {
            return flag.get(null).intValue();
        }
        String value = this.configProvider.getValue(appId, flag.getKey());
        // An empty or missing string counts as unset, so the flag's default is used.
        if (TextUtils.isEmpty(value)) {
            return flag.get(null).intValue();
        }
        try {
            return flag.get(Integer.valueOf(Integer.parseInt(value))).intValue();
        } catch (NumberFormatException e) {
            return flag.get(null).intValue();
        }
    }

    public final int getClampedInt(String appId, ConfigFlag<Integer> flag, int min, int max) {
        // The value is capped at max and then raised to at least min: for the range 25 to 100, a
        // stored 3000 gives 100 and a stored 10 gives 25.
        return Math.max(Math.min(getInt(appId, flag), max), min);
    }

    public final int getSmallLimit(String appId) {
        // The result always lies between 25 and 100 inclusive.
        return getClampedInt(appId, ConfigFlags.SMALL_LIMIT, 25, 100);
    }

    public final boolean isEventSamplingEnabled(String appId) {
        // Only the exact string "1" enables sampling; any other value, or a missing one, gives
        // false.
        return "1".equals(this.configProvider.getValue(appId, "measurement.event_sampling_enabled"));
    }

    public final boolean isGaiaCollectionEnabled(String appId) {
        return "1".equals(this.configProvider.getValue(appId, "gaia_collection_enabled"));
    }

    final int getLargeLimit(String appId) {
        // The result always lies between 500 and 2000 inclusive.
        return getClampedInt(appId, ConfigFlags.LARGE_LIMIT, 500, 2000);
    }

    public final boolean getBoolean(String appId, ConfigFlag<Boolean> flag) {
        if (appId == null) {
            return flag.get(null).booleanValue();
        }
        String value = this.configProvider.getValue(appId, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.get(null).booleanValue();
        }
        // A non-empty value other than "1", such as "true", becomes Boolean.FALSE before it is
        // passed to the flag.
        return flag.get(Boolean.valueOf("1".equals(value))).booleanValue();
    }

    // Reads an Android system property through reflection; returns "" when that fails.
    private final String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties.get is static, so it is invoked with a null receiver, and "" is
            // passed as its fallback for an unset property.
            String value = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
            Checks.checkNotNull(value);
            return value;
        } catch (ClassNotFoundException e) {
            // Each reflection failure is logged with its own message, and control then falls
            // through to the final return.
            host.getLogger().error().log("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e) {
            host.getLogger().error().log("Could not find SystemProperties.get() method", e);
        } catch (IllegalAccessException e) {
            host.getLogger().error().log("Could not access SystemProperties.get()", e);
        } catch (InvocationTargetException e) {
            host.getLogger().error().log("SystemProperties.get() threw an exception", e);
        }
        return "";
    }

    public final String getDebugAppId() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    public final String getDebugDeferredDeepLink() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    public static final long getGlobalDuration() {
        // A static read of the flag's default, with no per-app lookup, so the config provider has
        // no effect on it.
        return ConfigFlags.GLOBAL_DURATION.get(null).longValue();
    }

    public final long getLong(String appId, ConfigFlag<Long> flag) {
        if (appId == null) {
            return flag.get(null).longValue();
        }
        String value = this.configProvider.getValue(appId, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.get(null).longValue();
        }
        try {
            // The parsing and fallback rules here are the same as in getInt, only for long values.
            return flag.get(Long.valueOf(Long.parseLong(value))).longValue();
        } catch (NumberFormatException e) {
            return flag.get(null).longValue();
        }
    }

    public static final long getGlobalDelay() {
        return ConfigFlags.GLOBAL_DELAY.get(null).longValue();
    }

    public final boolean isAutomaticScreenReportingEnabled() {
        Boolean bool = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        // An absent key, or a metadata bundle that cannot be loaded, counts as enabled; only an
        // explicit false turns screen reporting off.
        return bool == null || bool.booleanValue();
    }

    public final boolean isAdIdCollectionEnabled() {
        Boolean bool = getMetadataBoolean("google_analytics_adid_collection_enabled");
        return bool == null || bool.booleanValue();
    }

    public final long getClientVersion() {
        // The host has to be initialized before the fixed client version is returned.
        host.ensureInitialized();
        return 74029L;
    }

    final boolean shouldUseLiteMode() {
        // On the first call the value is read from metadata; if the key is absent it is cached as
        // false, so later calls skip the metadata lookup.
        if (!(this.appMeasurementLite != null || (this.appMeasurementLite = getMetadataBoolean("app_measurement_lite")) != null)) {
            this.appMeasurementLite = false;
        }
        // Only the metadata value is cached; service availability is queried again on every call,
        // so an unavailable service forces lite mode whatever the metadata says.
        return this.appMeasurementLite.booleanValue() || !host.isServiceAvailable();
    }

    public final int getDefaultSmallLimit() {
        ServiceInfoComponent serviceInfo = host.getServiceInfo();
        Boolean storedFlag = serviceInfo.host.getStorage().getStoredFlag();
        // For example, a service version of 201000 with no stored flag gives 25; version 201500 or
        // higher, or a stored flag of false, gives 100.
        if (serviceInfo.getServiceVersion() < 201500 && (storedFlag == null || storedFlag.booleanValue())) {
            return 25;
        }
        return 100;
    }

    public final boolean isCollectionDeactivated() {
        host.ensureInitialized();
        Boolean bool = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // Only an explicit true in the metadata deactivates collection; an absent key or a missing
        // bundle gives false.
        return bool != null && bool.booleanValue();
    }

    final Boolean getMetadataBoolean(String key) {
        // An empty or null key is rejected before any metadata is loaded.
        Checks.checkNotEmpty(key);
        Bundle bundle = getMetadata();
        if (bundle == null) {
            host.getLogger().error().log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!bundle.containsKey(key)) {
            return null;
        } else {
            // Bundle.getBoolean returns false when the key holds a value that is not a boolean, so
            // that case reads as false rather than null.
            return Boolean.valueOf(bundle.getBoolean(key));
        }
    }

    /**
     * The metadata entry holds the resource id of a string array; the method returns null when the
     * bundle is missing, the key is absent or the resource cannot be found.
     */
    final List<String> getSafelistedEvents(String appId) {
        Checks.checkNotEmpty("analytics.safelisted_events");
        Bundle bundle = getMetadata();
        Integer num;
        if (bundle == null) {
            host.getLogger().error().log("Failed to load metadata: Metadata bundle is null");
            num = null;
        } else if (bundle.containsKey("analytics.safelisted_events")) {
            num = Integer.valueOf(bundle.getInt("analytics.safelisted_events"));
        } else {
            num = null;
        }
        if (num == null) {
            return null;
        }
        try {
            // The integer from metadata is used as a resource id, and a bad id throws
            // NotFoundException, which is caught below.
            String[] stringArray = host.getContext().getResources().getStringArray(num.intValue());
            if (stringArray == null) {
                return null;
            }
            return Arrays.asList(stringArray);
        } catch (Resources.NotFoundException e) {
            host.getLogger().error().log("Failed to load string array from metadata: resource not found", e);
            return null;
        }
    }

    @EnsuresNonNull("this.isMainProcess")
    public final boolean isInMainProcess() {
        // The first check skips the lock once the value is cached, and the second check inside the
        // lock makes sure only one thread computes it.
        if (this.isMainProcess == null) {
            synchronized (this) {
                if (this.isMainProcess == null) {
                    ApplicationInfo applicationInfo = host.getContext().getApplicationInfo();
                    String currentProcessName = ProcessUtils.getProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // This is the main process only when the application's declared process
                        // name equals the current process name; a null declared name gives false.
                        this.isMainProcess = processName != null && processName.equals(currentProcessName);
                    }
                    // The field stays null only when ApplicationInfo was null, and then it
                    // defaults to true and the case is logged.
                    if (this.isMainProcess == null) {
                        this.isMainProcess = true;
                        host.getLogger().error().log("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.isMainProcess.booleanValue();
    }

    final String getLogTag() {
        // The host has to be initialized before the fixed log tag is returned.
        host.ensureInitialized();
        return "FA";
    }

    final Bundle getMetadata() {
        try {
            if (host.getContext().getPackageManager() == null) {
                host.getLogger().error().log("Failed to load metadata: PackageManager is null");
                return null;
            }
            // 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo would
            // not carry the metaData bundle.
            ApplicationInfo info = PackageHelper.of(host.getContext()).getApplicationInfo(host.getContext().getPackageName(), 128);
            if (info == null) {
                host.getLogger().error().log("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            // This may be null when the manifest declares no metadata, and callers such as
            // getMetadataBoolean log that case.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            host.getLogger().error().log("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    final void setConfigProvider(ConfigValueProvider provider) {
        // Later lookups in the typed getters and the two "1" checks use the new provider.
        this.configProvider = provider;
    }
}
