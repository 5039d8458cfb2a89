// Stand-in for Joda-Time's FieldUtils (not in the build), under the name the app carried it as:
// duration arithmetic that fails on overflow instead of wrapping.
package app;

public final class DurationMath {
    private DurationMath() {
    }

    /** duration * scalar; ArithmeticException on overflow. */
    public static long scale(long duration, int scalar) {
        return Math.multiplyExact(duration, (long) scalar);
    }

    /** duration1 + duration2; ArithmeticException on overflow. */
    public static long combine(long duration1, long duration2) {
        return Math.addExact(duration1, duration2);
    }
}
