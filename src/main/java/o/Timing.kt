package o

/**
 * Executes the given function [function], and returns a pair of function result and the elapsed time in milliseconds.
 */
public fun <T> timed(function: () -> T): Pair<T, Double> = measureMillis(function).let { (result, millis) -> result to millis }

/**
 * Executes the given [function], and returns a pair of function result and the elapsed time in milliseconds.
 */
public fun <T> measureMillis(function: () -> T): Pair<T, Double> {
    // Clock.nanoTime values are only meaningful as differences. If function throws, no time is
    // returned.
    val start = Clock.INSTANCE.nanoTime()
    val result = function()
    val end = Clock.INSTANCE.nanoTime()
    // Nanoseconds / 1e6 gives fractional milliseconds, e.g. 1 500 000 ns → 1.5.
    return (result to (end - start) / 1e6)
}
