/*
 * Tracks which item ids in a group are selected and keeps each item's checked flag in step with
 * that set. Before adding a new id, select unselects the currently selected item found in
 * itemsById. The keepOneSelected flag lets unselect refuse to empty the set.
 */
package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SelectionGroup<T extends SelectableItem<T>> {
    public OnSelectionChangedListener listener;
    public boolean singleSelection;
    public final Map<Integer, T> itemsById = new HashMap<>();
    public final Set<Integer> selectedIds = new HashSet<>();
    // When set, the last selected item cannot be unselected.
    public boolean keepOneSelected;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * Gives -1 when not in single-selection mode or when nothing is selected; otherwise the first
     * id the set's iterator yields.
     */
    public final int getSelectedId() {
        return singleSelection && !selectedIds.isEmpty() ? selectedIds.iterator().next() : -1;
    }

    public final boolean select(SelectableItem<T> item) {
        int id = item.getId();
        if (selectedIds.contains(id)) {
            return false;
        } else {
            StdKeySerializersDefaultLookup:
            {
            }
            // The previous item is dropped without the keep-one rule, so switching selection works
            // even with keepOneSelected on; outside single mode the lookup uses id -1.
            SelectableItem<T> oldItem = itemsById.get(getSelectedId());
            if (oldItem != null) {
                unselect(oldItem, false);
            }

            boolean changed = selectedIds.add(id);

            if (!item.isChecked()) {
                item.setChecked(true);
            }

            return changed;
        }
    }

    public final boolean unselect(SelectableItem<T> item, boolean isKeepOneSelected) {
        int id = item.getId();
        if (!selectedIds.contains(id)) {
            return false;
        }

        // Refuses to remove the last selected id, re-checking the item so its checked flag still
        // agrees with the set.
        if (isKeepOneSelected && selectedIds.size() == 1 && selectedIds.contains(id)) {
            item.setChecked(true);
            return false;
        }

        boolean changed = selectedIds.remove(id);

        if (item.isChecked()) {
            item.setChecked(false);
        }

        return changed;
    }
}
