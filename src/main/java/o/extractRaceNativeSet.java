/*
 * Concrete duration between two Joda-Time instants; extractRankNativeSet does the subtraction and
 * overflow check. The private constructor gives a zero duration.
 */
package o;

import org.joda.time.ReadableInstant;

import java.io.Serializable;

public final class extractRaceNativeSet extends extractRankNativeSet implements Serializable {
    static {
        new extractRaceNativeSet();
    }

    private extractRaceNativeSet() {
        super(0L);
    }

    public extractRaceNativeSet(ReadableInstant startInclusive, ReadableInstant endExclusive) {
        super(startInclusive, endExclusive);
    }
}
