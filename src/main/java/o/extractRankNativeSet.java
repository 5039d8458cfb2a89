/*
 * Holds a duration in milliseconds, fixed at construction as end minus start and returned
 * unchanged by getMillis.
 */
package o;

import org.joda.time.ReadableInstant;

import java.io.Serializable;

public abstract class extractRankNativeSet extends AbstractDuration implements Serializable {
    public volatile long value;

    public extractRankNativeSet(long adjust) {
        value = 0L;
    }

    public extractRankNativeSet(ReadableInstant startInclusive, ReadableInstant endExclusive) {
        // The same reference, including two nulls, gives zero without calling nowMillis.
        if (startInclusive == endExclusive) {
            value = 0L;
            return;
        }
        long startMs = shouldExtractRace.nowMillis(startInclusive);
        long endMs = shouldExtractRace.nowMillis(endExclusive);
        long result = endMs - startMs;
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from end. For example, end Long.MAX_VALUE and start -1 wrap to Long.MIN_VALUE,
        // so this throws.
        if ((result ^ endMs) < 0 && (endMs ^ startMs) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + endMs + " - " + startMs);
        }
        value = result;
    }

    @Override
    public final long getMillis() {
        return value;
    }
}
