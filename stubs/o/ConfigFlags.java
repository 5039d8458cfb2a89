// Stand-in for Play services' measurement flag table (carried under this name), the flags the project
// names only, with their defaults (the low end of the range each is clamped to; the durations in ms).
package o;

public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static final ConfigFlag<Integer> SMALL_LIMIT = new ConfigFlag<>("measurement.small_limit", 25);
    public static final ConfigFlag<Integer> LARGE_LIMIT = new ConfigFlag<>("measurement.large_limit", 500);
    public static final ConfigFlag<Long> GLOBAL_DURATION = new ConfigFlag<>("measurement.global_duration", 3_600_000L);
    public static final ConfigFlag<Long> GLOBAL_DELAY = new ConfigFlag<>("measurement.global_delay", 60_000L);
}
