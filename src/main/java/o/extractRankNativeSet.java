package o;

import java.io.Serializable;

public abstract class extractRankNativeSet extends getArmyNumber implements Serializable {
    public volatile long value;

    public extractRankNativeSet(long adjust) {
        value = 0L;
    }

    public extractRankNativeSet(BruneiMilitaryIdBackRecognizerResult startInclusive, BruneiMilitaryIdBackRecognizerResult endExclusive) {
        if (startInclusive == endExclusive) {
            value = 0L;
            return;
        }
        long startMs = shouldExtractRace.toMillis(startInclusive);
        long endMs = shouldExtractRace.toMillis(endExclusive);
        long result = endMs - startMs;
        if ((result ^ endMs) < 0 && (endMs ^ startMs) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + endMs + " - " + startMs);
        }
        value = result;
    }

    @Override
    public final long read() {
        return value;
    }
}
