package o;

import java.util.ArrayList;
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

    /**
     * An unmodifiable list of the items, in order.
     */
    public static <T> List<T> listOfItems(T... items) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }

    /**
     * An unmodifiable copy of the list.
     */
    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /**
     * The list as an ArrayList, so that a bundle can hold it.
     */
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return OcrLineScanActivity.toArrayList(list);
    }

    /**
     * The parameters with the one named {@code name} set to {@code value}.
     */
    public static List<KeyValue> withParam(List<KeyValue> params, String name, String value) {
        return KeyValueKt.replaceEntry(params, name, value);
    }
}
