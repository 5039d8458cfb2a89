package common;

import java.util.Arrays;
import java.util.Objects;

/**
 * equals, hashCode and toString helpers for value classes.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    /** A toString for [value]: its class's simple name, then the fields added, as "Name{a=1, b=2}". */
    public static ToStringHelper toStringHelper(Object value) {
        return new ToStringHelper(value.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private boolean first = true;

        private ToStringHelper(String name) {
            text = new StringBuilder(name).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }
}
