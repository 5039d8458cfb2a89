package o;

/**
 * Makes the big integers a {@link BigIntegerSerializer} reads.
 */
public final class BigIntegerFactory {
}
