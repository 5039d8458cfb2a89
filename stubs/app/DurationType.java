// Stand-in for Joda-Time's DurationFieldType (not in the build), under the name the app carried it
// as: the type of a duration field, by name; only the millisecond type is asked for.
package app;

public final class DurationType {
    private static final DurationType MILLIS = new DurationType("millis");

    private final String name;

    private DurationType(String name) {
        this.name = name;
    }

    public static DurationType millis() {
        return MILLIS;
    }

    @Override
    public String toString() {
        return name;
    }
}
