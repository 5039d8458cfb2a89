package o;

/**
 * Builds a parameter (a {@link shouldExtractOwner}) of type T: its name, the converter that turns a
 * raw text into a T and the pattern the converter follows (a date format, a regular expression).
 */
public final class setExtractIban<T> {
    private final Class<T> type;
    private Converter<? extends T> converter;
    private String name;
    private String pattern;

    public setExtractIban(Class<T> type) {
        this.type = type;
    }

    public setExtractIban<T> converter(Converter<? extends T> converter) {
        this.converter = converter;
        return this;
    }

    public setExtractIban<T> name(String name) {
        this.name = name;
        return this;
    }

    /** The pattern the converter follows. */
    public setExtractIban<T> write(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /** A parameter needs its name; the other parts may be left out. */
    public shouldExtractOwner<T> build() {
        if (name == null) {
            throw new IllegalStateException("A parameter needs a name");
        }
        return new Parameter<>(type, name, converter, pattern);
    }

    /** Turns a raw text into a value, following a pattern; a text that does not fit fails with IllegalArgumentException. */
    public interface Converter<T> {
        T convert(String text, String pattern);
    }

    /** A built parameter; parameters are equal when their names are. */
    static final class Parameter<T> implements shouldExtractOwner<T> {
        private final Class<T> type;
        private final String name;
        private final Converter<? extends T> converter;
        private final String pattern;

        Parameter(Class<T> type, String name, Converter<? extends T> converter, String pattern) {
            this.type = type;
            this.name = name;
            this.converter = converter;
            this.pattern = pattern;
        }

        @Override
        public boolean isValid() {
            return !name.isEmpty() && converter != null;
        }

        /** A value of the parameter's type is taken as it is; any other is converted from its text. */
        @Override
        public T parse(Object value) {
            if (value == null) {
                return null;
            }
            if (type.isInstance(value)) {
                return type.cast(value);
            }
            if (converter == null) {
                throw new IllegalArgumentException("Parameter " + name + " cannot convert " + value);
            }
            return converter.convert(value.toString(), pattern);
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public boolean matches(Object value) {
            try {
                parse(value);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Parameter && name.equals(((Parameter<?>) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return "Parameter{" + name + ", " + type.getSimpleName() + "}";
        }
    }
}
