package o;

import java.io.Serializable;

public final class extractRaceNativeSet extends extractRankNativeSet implements Serializable {
    static {
        new extractRaceNativeSet();
    }

    private extractRaceNativeSet() {
        super(0L);
    }

    public extractRaceNativeSet(BruneiMilitaryIdBackRecognizerResult startInclusive, BruneiMilitaryIdBackRecognizerResult endExclusive) {
        super(startInclusive, endExclusive);
    }
}
