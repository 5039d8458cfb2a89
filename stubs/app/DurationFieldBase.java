// Stand-in for Joda-Time's duration field base (Joda-Time is in the build, but its own DurationField
// has a wider shape), under the name the app carried it as: the members app.MillisDurationField
// implements. Fields order by their unit length.
package app;

import org.joda.time.DurationFieldType;

public abstract class DurationFieldBase implements Comparable<Object> {
    public abstract boolean isValid();

    public abstract long getUnitMillis();

    public abstract DurationFieldType getType();

    public abstract boolean isExact();

    /** The duration times the scalar. */
    public abstract long scale(long duration, int scalar);

    /** The sum of two durations. */
    public abstract long combine(long duration1, long duration2);
}
