package app;

import java.util.List;

/**
 * Checks of the arguments a script function is called with, and the number conversion they use.
 */
public final class ScriptArgs {
    private ScriptArgs() {
    }

    /**
     * Fails when the function was given fewer than min arguments.
     */
    public static void requireMinArgs(String name, int min, List arguments) {
        if (arguments.size() < min) {
            throw new IllegalArgumentException(String.format("%s requires at least %s parameters.", name, min));
        }
    }

    /**
     * Fails unless the function was given exactly count arguments.
     */
    public static void checkCount(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s requires %s parameters.", name, count));
        }
    }

    /**
     * The number as an int: NaN and the infinities give 0, other values drop their fraction toward
     * zero and keep only the low 32 bits of the result.
     */
    public static int toInt(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) (long) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
