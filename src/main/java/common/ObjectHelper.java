package common;

import java.util.Arrays;
import java.util.Objects;

/**
 * equals and hashCode helpers for value classes.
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
}
