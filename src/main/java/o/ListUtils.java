package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    @Deprecated
    public static <T> List<T> singletonListOf(T singleEntry) {
        return Collections.singletonList(singleEntry);
    }

    @Deprecated
    public static <T> List<T> unmodifiableListOf(T... entries) {
        int size = entries.length;
        return Collections.unmodifiableList(Arrays.asList(entries));
    }
}
