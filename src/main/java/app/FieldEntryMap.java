/*
 * Map keyed by field descriptors that, when frozen, turns each repeated field's list value into an
 * unmodifiable view. The base class then freezes the map itself.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FieldEntryMap extends EntryListMap {
    FieldEntryMap(int size) {
        super(size, null);
    }

    // Before freezing the map, wraps the list values of repeated keys as unmodifiable lists
    @Override
    public final void makeImmutable() {
        // An already frozen map is skipped, so its lists are not wrapped a second time.
        if (!isImmutable()) {
            int count = arrayEntryCount();
            for (int i = 0; i < count; i++) {
                Map.Entry entry = arrayEntryAt(i);
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            // Entries live in two places, the array part and the overflow part, and both must be
            // wrapped.
            for (Map.Entry entry : (Iterable<Map.Entry>) overflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // The base freeze runs every time, whether or not wrapping happened.
        super.makeImmutable();
    }
}
