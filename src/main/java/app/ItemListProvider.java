/*
 * Abstract source whose subclasses supply the ListItem list returned by getItems.
 */
package app;

import java.util.List;
import model.ListItem;

public abstract class ItemListProvider {
    public abstract List<ListItem> getItems();
}
