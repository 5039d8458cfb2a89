package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import o.Converter;

/**
 * Stand-in for a command library's standard converters (outside code, not served), carried under this
 * name: a value of a type turns into its text, and a list or set converter applies an element
 * converter to each element in order.
 */
public final class Converters {
    private Converters() {
    }

    public static <T> Converter<T, String> forType(Class<T> type) {
        if (type == null) {
            throw new IllegalArgumentException("Type cannot be null.");
        }
        return value -> value == null ? null : String.valueOf(type.cast(value));
    }

    public static Converter<Collection<Object>, List<Object>> listOf(Converter element) {
        return values -> {
            if (values == null) {
                return null;
            }
            List<Object> out = new ArrayList<>(values.size());
            for (Object value : values) {
                out.add(element.convert(value));
            }
            return out;
        };
    }

    public static Converter<Collection<Object>, Set<Object>> setOf(Converter element) {
        return values -> {
            if (values == null) {
                return null;
            }
            Set<Object> out = new LinkedHashSet<>(values.size());
            for (Object value : values) {
                out.add(element.convert(value));
            }
            return out;
        };
    }
}
