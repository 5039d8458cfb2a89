/*
 * Holds StdArraySerializers items in insertion order without duplicates; addItem returns false
 * when an equal item is already present.
 */
package o;

import java.util.LinkedHashSet;

abstract class ItemSet<S> extends ItemSetBase {
    protected final LinkedHashSet<StdArraySerializers<S>> items = new LinkedHashSet<>();

    boolean addItem(StdArraySerializers<S> serializers) {
        return this.items.add(serializers);
    }

    final void clear() {
        this.items.clear();
    }
}
