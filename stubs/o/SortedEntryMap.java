// Stand-in for protobuf-lite's small sorted map (the map of a message's extension fields), under the
// name the app carried it as: a sorted map that can be made immutable; its entries (o.Annotated) and
// entry set (o.AnnotatedClass) call back into it.
package o;

import java.util.TreeMap;

class SortedEntryMap extends TreeMap<Comparable, Object> {
    private boolean immutable;

    void makeImmutable() {
        immutable = true;
    }

    void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    Object putEntry(Comparable key, Object value) {
        ensureMutable();
        return put(key, value);
    }
}
