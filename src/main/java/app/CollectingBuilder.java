/*
 * Keeps distinct, non-empty elements in insertion order and returns the collector itself so calls
 * can chain. Subclasses get a hook call for each element that is newly stored, and they read what
 * was gathered through a read-only view.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectingBuilder<E, M extends ElementCollector<E, M>> implements ElementCollector<E, M> {
    private final Collection<E> elements;

    public CollectingBuilder(Collection<? extends E> collection) {
        // A null source starts the set empty. The LinkedHashSet drops duplicates from the source
        // and keeps the order in which each element first appeared.
        this.elements = new LinkedHashSet(collection == null ? Collections.emptyList() : collection);
    }

    @Override
    public final M add(E e) {
        // The hook runs only when the element passes the emptiness check and was not already
        // present, so adding a duplicate returns without notifying.
        if (!ValueChecks.isNullOrEmpty(e) && this.elements.add(e)) {
            onElementAdded();
        }
        return (M) this;
    }

    protected final Collection<E> read() {
        Collection<E> collection = this.elements;
        if (collection == null) {
            return null;
        }
        if (collection instanceof Set) {
            return Collections.unmodifiableSet((Set) collection);
        }
        if (collection instanceof List) {
            return Collections.unmodifiableList((List) collection);
        }
        return Collections.unmodifiableCollection(collection);
    }

    protected void onElementAdded() {
    }
}
