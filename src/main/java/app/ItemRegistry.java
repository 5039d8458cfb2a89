package app;

import java.util.ArrayList;
import java.util.List;

/** Keeps registered items; changes to them are made under its lock (RemoveItemCallback). */
public class ItemRegistry {
    public final Object lock = new Object();
    public final List<RegisteredItem> items = new ArrayList<>();
}
