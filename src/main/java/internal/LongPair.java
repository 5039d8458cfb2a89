/*
 * An immutable pair of longs, with a Builder whose mutable public fields start at zero.
 */
package internal;

public final class LongPair {
    public final long first;
    public final long second;

    static {
        final Builder builder = new Builder();
        new LongPair(builder.first, builder.second);
    }

    public LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Set first and second here, then pass them to the LongPair constructor to get a fixed pair.
     */
    public static final class Builder {
        public long first;
        public long second;

        public Builder() {
            this.first = 0L;
            this.second = 0L;
        }
    }
}
