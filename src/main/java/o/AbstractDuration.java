/*
 * Gives millisecond durations value semantics based only on getMillis(). Equality, hashing and
 * ordering all compare the millisecond count, so any two MillisDuration objects with the same
 * count are equal. toString renders the count as a "PT...S" seconds string.
 */
package o;

import org.joda.convert.ToString;

public abstract class AbstractDuration implements MillisDuration {
    protected AbstractDuration() {
    }

    @Override
    public boolean equals(Object duration) {
        if (this == duration) {
            return true;
        }
        if (!(duration instanceof MillisDuration)) {
            return false;
        }
        if (getMillis() != ((MillisDuration) duration).getMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long len = getMillis();
        // Folds the high 32 bits into the low 32, like Long.hashCode, so equal millisecond counts
        // always hash equally.
        return (int) (len ^ (len >>> 32));
    }

    @Override
    public int compareTo(Object duration) {
        long thisMillis = getMillis();
        // A non-MillisDuration argument fails here with ClassCastException.
        long otherMillis = ((MillisDuration) duration).getMillis();
        if (thisMillis < otherMillis) {
            return -1;
        }
        return thisMillis > otherMillis ? 1 : 0;
    }

    @Override
    @ToString
    public String toString() {
        long millis = getMillis();
        StringBuffer buf = new StringBuffer();
        buf.append("PT");
        boolean negative = millis < 0;
        NumberFormatter.appendUnpaddedInteger(buf, millis);
        // pad so that at least three fraction digits follow the seconds
        while (buf.length() < (negative ? 7 : 6)) {
            buf.insert(negative ? 3 : 2, "0");
        }
        // Whole seconds drop the three zero fraction digits: 2000 gives "PT2S" and 1500 gives
        // "PT1.500S". For -5, padding yields "PT-0005", then the point is inserted to give
        // "PT-0.005S".
        if ((millis / 1000) * 1000 == millis) {
            buf.setLength(buf.length() - 3);
        } else {
            buf.insert(buf.length() - 3, ".");
        }
        buf.append('S');
        return buf.toString();
    }
}
