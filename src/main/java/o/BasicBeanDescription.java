/*
 * Exposes a measurement collection flag, defaulting to false, as a feature check; isEnabled reads
 * the flag's current value on each call and unboxes it.
 */
package o;

public final class BasicBeanDescription implements FeatureFlag {
    public static final Flag UPDATE_WITH_ANALYTICS_FIX = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).forDefaults().createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        Flag flag = UPDATE_WITH_ANALYTICS_FIX;
        return ((Boolean) flag.get()).booleanValue();
    }
}
