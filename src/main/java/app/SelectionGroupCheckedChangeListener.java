/*
 * Turns item checked-state changes into SelectionGroup calls: a check selects the item, and an
 * uncheck unselects it under the group's keep-one rule.
 */
package app;

import java.util.HashSet;

public final class SelectionGroupCheckedChangeListener implements SelectableItem.OnCheckedChangeListener {
    public SelectionGroupCheckedChangeListener(SelectionGroup owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(Object item, boolean selected) {
        SelectableItem checkedItem = (SelectableItem) item;
        // Returns early when select or unselect reports no change, so the group's listener hears
        // only about real changes to the selected set.
        if (selected) {
            if (!owner.select(checkedItem))
                return;
        }
        else
        if (!owner.unselect(checkedItem, owner.keepOneSelected))
            return;

        final SelectionGroup.OnSelectionChangedListener listener = owner.listener;
        if (listener != null) {
            var selectedIds = new HashSet<Integer>(owner.selectedIds);
            listener.onSelectionChanged();
        }
    }

    private SelectionGroup owner;
}
