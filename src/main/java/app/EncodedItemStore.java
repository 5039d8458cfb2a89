package app;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps encoded items in the order they are put.
 */
public final class EncodedItemStore {
    private final List<EncodedItem> items = new ArrayList<>();

    /** Keeps the item; answers whether it was not kept before. */
    public synchronized Boolean put(EncodedItem item) {
        if (items.contains(item)) {
            return Boolean.FALSE;
        }
        items.add(item);
        return Boolean.TRUE;
    }

    public synchronized List<EncodedItem> getAll() {
        return new ArrayList<>(items);
    }
}
