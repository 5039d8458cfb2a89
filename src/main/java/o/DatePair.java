/*
 * Holds an immutable pair of long values, first and second; the nested Values class offers mutable
 * fields that both start at zero.
 */
package o;

public final class DatePair {
    public final long second;
    public final long first;

    static {
        Values values = new Values();
        new DatePair(values.first, values.second);
    }

    public DatePair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Values {
        public long second = 0L;
        public long first = 0L;
    }
}
