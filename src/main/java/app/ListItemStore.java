/*
 * Keeps ListItem objects that can be added, read back as a list, or removed.
 */
package app;

import java.util.List;
import model.ListItem;

public interface ListItemStore {
    void addItem(ListItem listItem);

    List<ListItem> getItems();

    void removeItem(ListItem listItem);
}
