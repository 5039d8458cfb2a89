package o;

/**
 * A configuration that no longer changes once built: its values are set on a Builder, and build()
 * takes a copy of them.
 */
public final class ImmutableConfig {
    private final DateFormatConfig dateFormat;

    private ImmutableConfig(Builder builder) {
        this.dateFormat = builder.dateFormat;
    }

    /** The date format; null when the builder was given none. */
    public DateFormatConfig getDateFormat() {
        return dateFormat;
    }

    public static final class Builder {
        private DateFormatConfig dateFormat;

        public Builder dateFormat(DateFormatConfig dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        public ImmutableConfig build() {
            return new ImmutableConfig(this);
        }
    }
}
