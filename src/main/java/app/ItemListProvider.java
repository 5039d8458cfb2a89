package app;

import java.util.List;

/**
 * Subclasses supply the items returned by getItems.
 */
public abstract class ItemListProvider {
    public abstract List<ListItem> getItems();
}
