/*
 * Exposes one boolean measurement flag as a Feature. The flag object is built once in the static
 * initializer, with true as its default value.
 */
package o;

public final class AudienceDynamicFilters implements Feature {
    public static final Flag INSTANCE;

    static {
        INSTANCE = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"))
                .getFlags().getBooleanFlags().getBoolean("measurement.audience.dynamic_filters.oob_fix", true);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the flag's current value and unboxes it into a primitive boolean.
        return (Boolean) INSTANCE.get();
    }

    @Override
    public final boolean isDefault() {
        // Returns true no matter what the flag currently holds.
        return true;
    }
}
